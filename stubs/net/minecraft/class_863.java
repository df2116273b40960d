// Stand-in for Minecraft's DebugRenderer.
package net.minecraft;

import java.util.*;

public class class_863 {
    // what drew in the last frame
    public static final List<Object> DRAWN = new ArrayList<>();
    public final class_864 field_4535 = new class_864() {}, field_4537 = new class_864() {};
    public final class_868 field_4523 = new class_868();
    public final class_870 field_4539 = new class_870();
    public final class_4207 field_18777 = new class_4207();
    public final class_4841 field_22408 = new class_4841();
    public final class_4703 field_21547 = new class_4703();
    public final class_4304 field_19325 = new class_4304();
    public final class_4205 field_18778 = new class_4205();
    public final class_5739 field_28254 = new class_5739();
    public final class_8985 field_47474 = new class_8985();
    public class_863(class_310 client) {}
    /**
     * Draws nothing and only empties the record, unlike the game, which renders each enabled debug
     * renderer here.
     */
    public void method_23099(class_4587 matrices, class_4597.class_4598 vertexConsumers, double cameraX, double cameraY, double cameraZ) { DRAWN.clear(); }

    public interface class_864 {
        default void method_23109(class_4587 matrices, class_4597 vertexConsumers, double cameraX, double cameraY, double cameraZ) { DRAWN.add(this); }
    }
}
