// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    protected class_1309(class_1937 world) { super(world); }
    /**
     * Ignores the hand, unlike the game: always the main-hand slot.
     */
    public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.field_6173); }
    public class_1799 method_6118(class_1304 slot) { return equipment.get(slot); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
}
