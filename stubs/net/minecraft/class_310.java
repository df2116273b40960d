// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.BitSet;

import net.fabricmc.loader.Knot;

public class class_310 {
    private static class_310 instance;
    public final class_309 field_1774 = new class_309(this);
    public final class_327 field_1772 = new class_327();
    public final class_863 field_1709;
    // F3 debug flags by key: G chunk borders, E section paths, L smart cull, U frustum, V section visibility, W wireframe
    public final BitSet debugFlags = new BitSet();
    public class_437 field_1755;

    public class_310() {
        instance = this;
        Knot.startClient();
        field_1709 = new class_863(this);
    }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Always 427 by 240 here; Minecraft passes the scaled window size.
            screen.method_25423(this, 427, 240);
        }
    }
}
