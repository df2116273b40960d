// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364, class_6379 {
    protected int y;
    private class_2561 message;
    protected class_339(class_2561 message) { this.message = message; }
    /**
     * No visibility check or hover tracking, unlike the game.
     */
    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_48579(context, mouseX, mouseY, delta); }
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public void method_46419(int y) { this.y = y; }
}
