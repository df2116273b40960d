/*
 * Runs a block-use handler on the server side that, when the held item is a class_1769, sends the
 * using player a class_8729 payload at the clicked block, colored from that item's color.
 * onInitialize registers the handler once, and it then runs on every block use; it returns
 * class_1269.field_5811 on every path.
 */
package com.welnoza.devtools;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_3222;
import net.minecraft.class_5253;
import net.minecraft.class_8729;

public class ModInit implements ModInitializer {
    @Override
    public void onInitialize() {
        // Using a dye on a block places a marker of the dye's color at that block
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            // Only worlds with field_9236 false go on; the cast to class_3222 further down relies
            // on the player being that type here and would throw ClassCastException otherwise.
            if(!world.field_9236) {
                class_1792 item = stack.method_7909();
                if(item instanceof class_1769 dyeItem) {
                    // method_7802 gives the item's color object and method_7787 its packed int,
                    // which the next line splits into channels.
                    int color = dyeItem.method_7802().method_7787();
                    // Each channel read through class_5254 is divided by 255f to give a float from
                    // 0 to 1, e.g. a channel of 255 gives 1.0 and 128 about 0.502; the 1 before
                    // the channels and the final 1f are fixed. The packet goes only to this
                    // player, through the player's field_13987.
                    class_2596<?> packet = new class_2658(new class_8729(hitResult.method_17777(), 1, class_5253.class_5254.method_27765(color) / 255f, class_5253.class_5254.method_27766(color) / 255f, class_5253.class_5254.method_27767(color) / 255f, 1f));
                    ((class_3222) player).field_13987.method_14364(packet);
                    return class_1269.field_5811;
                }
            }
            // Reached when field_9236 is true or the item is not a class_1769, and gives the same
            // value as the branch above.
            return class_1269.field_5811;
        });
    }
}
