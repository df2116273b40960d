// Stand-in for Minecraft's client Main: starts the stand-in game and plays a short session with the mod.
package net.minecraft.client.main;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;

public class Main {
    /**
     * Ignores its arguments and plays a fixed scripted session, unlike Minecraft's client entry
     * point, which parses them and launches the game.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_3222 player = new class_3222(new class_3218());
        player.method_5673(class_1304.field_6173, new class_1799(new class_1769(class_1767.field_7964)));
        UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, new class_3965(new class_2338(3, 64, -2)));
        System.out.println("Red dye used on (3, 64, -2); the server sent: " + player.field_13987.sent);

        client.field_1774.method_1466(0, 292, 0, 1, 0);
        client.field_1774.method_1466(0, 295, 0, 1, 0);
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        System.out.println("F3+F6 opened " + client.field_1755.getClass().getSimpleName() + ", showing: " + context.drawn);

        class_4265<?> list = (class_4265<?>) client.field_1755.method_25396().get(0);
        class_4185 button = (class_4185) list.method_25396().get(0).method_25396().get(0);
        button.method_25306();
        client.field_1709.method_23099(new class_4587(), new class_4597.class_4598(), 0, 0, 0);
        System.out.println("First row pressed: " + button.method_25369().getString() + "; drawn in the next frame: " + class_863.DRAWN.stream().map(renderer -> renderer.getClass().getSimpleName()).toList());
    }
}
