// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft;

public class class_1740 {
    // leather, iron and armadillo, in this order
    public static final class_6880<class_1741> field_7897 = register(), field_7892 = register(), field_48846 = register();
    private static class_6880<class_1741> register() { return ((class_2370<class_1741>) class_7923.field_48976).add(new class_1741()); }
}
