// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    // leather and iron helmet, chestplate, leggings and boots
    public static final class_1792 field_8267 = new class_1792(), field_8577 = new class_1792(), field_8570 = new class_1792(), field_8370 = new class_1792();
    public static final class_1792 field_8743 = new class_1792(), field_8523 = new class_1792(), field_8396 = new class_1792(), field_8660 = new class_1792();
}
