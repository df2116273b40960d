/*
 * Wraps a Renderer with an on/off flag that starts off. render() forwards to the wrapped renderer
 * only while the flag is on, toggle() flips it, and getEnabledText() returns a coloured "On" or
 * "Off" label.
 */
package com.welnoza.devtools.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

@Environment(EnvType.CLIENT)
public class RendererEntry {
    /**
     * Both labels are static, so every entry returns the same two text instances.
     */
    private static final class_2561 ON = class_2561.method_43470("On").method_54663(7667526);
    private static final class_2561 OFF = class_2561.method_43470("Off").method_54663(12763842);
    public final Renderer renderer;
    public boolean enabled = false;

    public RendererEntry(Renderer renderer) {
        this.renderer = renderer;
    }

    public void render(class_4587 matrices, class_4597 vertexConsumers, double cameraX, double cameraY, double cameraZ) {
        if(enabled) {
            renderer.render(matrices, vertexConsumers, cameraX, cameraY, cameraZ);
        }
    }

    public void toggle() {
        enabled = !enabled;
    }

    public class_2561 getEnabledText() {
        return enabled ? ON : OFF;
    }

    @Environment(EnvType.CLIENT)
    public interface Renderer {

        void render(class_4587 matrices, class_4597 vertexConsumers, double cameraX, double cameraY, double cameraZ);
    }
}
