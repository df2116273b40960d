// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;
    class_5250(String string) { this.string = string; }
    /**
     * Ignores the color and returns itself unchanged, unlike Minecraft, where this sets the text's
     * color.
     */
    public class_5250 method_54663(int color) { return this; }
    public String getString() { return string; }
}
