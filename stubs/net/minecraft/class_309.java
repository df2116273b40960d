// Stand-in for Minecraft's Keyboard.
package net.minecraft;

public class class_309 {
    private final class_310 client;
    private boolean f3Held;
    public class_309(class_310 client) { this.client = client; }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (key == 292) {
            // Only tracks holding; the game also toggles its debug overlay on release.
            f3Held = action != 0;
        } else if (action == 1 && f3Held) {
            method_1468(key);
        }
    }

    private boolean method_1468(int key) { return flip("G", key); }
    private boolean method_35696(int key) { return flip("ELUVW", key); }

    private boolean flip(String keys, int key) {
        if (keys.indexOf(key) < 0) {
            return false;
        }
        client.debugFlags.flip(key);
        return true;
    }
}
