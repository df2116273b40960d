// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
    private final List<class_339> children = new ArrayList<>();
    private boolean initialized;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_437(class_2561 title) {}

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        if (!initialized) {
            method_25426();
        }
        initialized = true;
    }

    protected void method_25426() {}
    /**
     * Only class_339 widgets fit this cast, unlike the game, which takes any drawable element.
     */
    protected <T extends class_364> T method_37063(T child) { children.add((class_339) child); return child; }
    public List<class_339> method_25396() { return children; }
    public boolean method_25421() { return true; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { children.forEach(child -> child.method_25394(context, mouseX, mouseY, delta)); }
}
