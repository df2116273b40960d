// Stand-in for Minecraft's ElementListWidget.
package net.minecraft;

import java.util.*;

public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_339 {
    private final List<E> children = new ArrayList<>();
    private final int itemHeight;
    private E focused;
    public class_4265(class_310 client, int width, int height, int y, int itemHeight) { super(class_2561.method_43470("")); this.y = y; this.itemHeight = itemHeight; }
    protected int method_25321(E entry) { children.add(entry); return children.size() - 1; }
    public final List<E> method_25396() { return children; }
    public E method_25336() { return focused; }
    public class_364 method_25399() { return method_25336(); }

    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < children.size(); i++) {
            // Draws every row, without the game's scrolling or its clipping to the visible rows.
            children.get(i).method_25343(context, i, y + i * itemHeight, 0, 220, itemHeight, mouseX, mouseY, false, delta);
        }
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        public abstract List<? extends class_6379> method_37025();
        public abstract List<? extends class_364> method_25396();
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);
    }
}
