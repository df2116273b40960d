// Stand-in for Minecraft's DyeColor.
package net.minecraft;

public enum class_1767 {
    /**
     * Only two of the game's sixteen dyes.
     */
    field_7966(0xFF3C44AA), field_7964(0xFFB02E26);
    private final int entityColor;
    class_1767(int entityColor) { this.entityColor = entityColor; }
    public int method_7787() { return entityColor; }
}
