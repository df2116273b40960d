// Stand-in for Minecraft's BreezeDebugRenderer.
package net.minecraft;

public class class_8985 {
    /**
     * Records itself rather than drawing, unlike the game's renderer.
     */
    public void method_55259(class_4587 matrices, class_4597 vertexConsumers, double cameraX, double cameraY, double cameraZ) { class_863.DRAWN.add(this); }
}
