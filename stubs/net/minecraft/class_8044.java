// Stand-in for Minecraft's SpawnArmorTrimsCommand.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;

public class class_8044 {
    private static final HashMap<Pair<class_6880<class_1741>, class_1304>, class_1792> field_41885 = new HashMap<>();

    static {
        method_48341(field_41885);
    }

    /**
     * Maps only four slots of one material, unlike the game's command, which maps the armor pieces
     * of every material.
     */
    private static void method_48341(HashMap<Pair<class_6880<class_1741>, class_1304>, class_1792> map) {
        map.put(Pair.of(class_1740.field_7892, class_1304.field_6169), class_1802.field_8743);
        map.put(Pair.of(class_1740.field_7892, class_1304.field_6174), class_1802.field_8523);
        map.put(Pair.of(class_1740.field_7892, class_1304.field_6172), class_1802.field_8396);
        map.put(Pair.of(class_1740.field_7892, class_1304.field_6166), class_1802.field_8660);
    }

    private static int method_48336(class_2168 source, class_1657 player) {
        class_1937 world = player.method_37908();
        for (class_1741 material : class_7923.field_48976) {
            if (material == class_1740.field_7897.comp_349()) {
                continue;
            }
            class_1531 armorStand = new class_1531(world);
            for (class_1304 slot : class_1304.values()) {
                class_1792 item = field_41885.get(Pair.of(material, slot));
                if (item != null) {
                    armorStand.method_5673(slot, new class_1799(item));
                }
            }
            world.method_8649(armorStand);
        }
        return 1;
    }
}
