// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    protected final class_4241 field_22767;
    protected class_4185(class_2561 message, class_4241 onPress) { super(message); field_22767 = onPress; }
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }
    public void method_25306() { field_22767.onPress(this); }
    /**
     * Draws only the message at x 0, without the game's button texture or centring.
     */
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) { context.method_51439(class_310.method_1551().field_1772, method_25369(), 0, y, -1, true); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    // the stand-in lays nothing out: width and position are not kept
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        public class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }
        public class_7840 method_46432(int width) { return this; }
        public class_7840 method_46433(int x, int y) { return this; }
        public class_4185 method_46431() { return new class_4185(message, onPress); }
    }
}
