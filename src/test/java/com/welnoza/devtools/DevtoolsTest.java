/*
 * Drives the mod through the game's own entry points: block use, key input, the renderer screen,
 * path writing, a shared flag and an armor-trim command. One class_310, built when the class
 * loads, starts the mod and creates class_863, whose constructor hook fills the renderer list. The
 * key and screen tests share that client's current screen and debug flags.
 */
package com.welnoza.devtools;

import com.welnoza.devtools.screen.DebugRenderersScreen;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// Runs the mod as the game joins it: the stand-in client starts it through the loader, then the game's own calls drive it
class DevtoolsTest {
    private static final class_310 CLIENT = new class_310();

    @Test
    void dyeUsedOnBlockSendsMarkerInItsColour() {
        class_3222 player = new class_3222(new class_3218());
        for (class_1767 dye : class_1767.values()) {
            assertEquals(class_1269.field_5811, use(player, player.method_37908(), new class_1769(dye)));
            int color = dye.method_7787();
            // The channels are split out and scaled: 0xFFB02E26 gives 176/255, 46/255 and 38/255,
            // and the masks drop the top byte.
            class_8729 marker = new class_8729(new class_2338(3, 64, -2), 1, (color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, 1);
            assertEquals(List.of(new class_2658(marker)), player.field_13987.sent);
            player.field_13987.sent.clear();
        }
        // A non-dye item, and then a client-side world built with true, must both pass and send
        // nothing.
        assertEquals(class_1269.field_5811, use(player, player.method_37908(), class_1802.field_8743));
        assertEquals(class_1269.field_5811, use(player, new class_1937(true) {}, new class_1769(class_1767.field_7964)));
        assertEquals(List.of(), player.field_13987.sent);
    }

    private static class_1269 use(class_3222 player, class_1937 world, class_1792 item) {
        // Fires every registered listener for a main-hand use on block (3, 64, -2).
        player.method_5673(class_1304.field_6173, new class_1799(item));
        return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(new class_2338(3, 64, -2)));
    }

    @Test
    void f3KeysOpenScreenAndReachGameDebugKeys() {
        CLIENT.method_1507(null);
        press(295);
        CLIENT.field_1774.method_1466(0, 292, 0, 1, 0);
        press(71);
        // 87 is 'W': class_309 passes it only to method_1468, which flips just 'G', so the flag
        // check expects the mod to route it to method_35696's keys.
        press(87);
        assertNull(CLIENT.field_1755);
        assertTrue(CLIENT.debugFlags.get(71) && CLIENT.debugFlags.get(87));
        // This time 295 is pressed while F3 is held; the screen is expected only once F3 is
        // released.
        press(295);
        CLIENT.field_1774.method_1466(0, 292, 0, 0, 0);
        assertInstanceOf(DebugRenderersScreen.class, CLIENT.field_1755);
    }

    private static void press(int key) {
        CLIENT.field_1774.method_1466(0, key, 0, 1, 0);
    }

    @Test
    void debugRenderersScreenTogglesRenderers() {
        DebugRenderersScreen screen = new DebugRenderersScreen();
        CLIENT.method_1507(screen);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        List<String> names = List.of("Pathfinding", "Neighbor Updates", "Structures", "World Gen Attempts", "Brains and POIs", "Village Sections", "Bees", "Raids", "Goal Selectors", "Game Events", "Breezes");
        // Each row draws its button label and then its name, in map order, and every renderer
        // starts Off.
        assertEquals(names.stream().flatMap(name -> Stream.of("Off", name)).toList(), context.drawn);
        assertFalse(screen.method_25421());
        // The first child is the list widget; row 10 is the last one, the Breezes row, and its
        // first child is its button.
        List<?> rows = ((class_4265<?>) screen.method_25396().get(0)).method_25396();
        class_4185 button = (class_4185) ((class_4265.class_4266<?>) rows.get(10)).method_25396().get(0);
        button.method_25306();
        assertEquals("On", button.method_25369().getString());
        assertEquals(List.of(CLIENT.field_1709.field_47474), render());
        button.method_25306();
        assertEquals("Off", button.method_25369().getString());
        assertEquals(List.of(), render());
    }

    private static List<Object> render() {
        CLIENT.field_1709.method_23099(new class_4587(), new class_4597.class_4598(), 0, 0, 0);
        return class_863.DRAWN;
    }

    @Test
    void pathIsWrittenWithItsDebugNodes() {
        class_9 open = new class_9(0, 64, 0), visited = new class_9(1, 64, 0);
        visited.field_42 = true;
        class_2540 buf = new class_2540();
        new class_11(List.of(open, visited), new class_2338(2, 64, 0), true).method_35498(buf);
        // class_11 writes reachesTarget, the target, the nodes and then the debug record, so index
        // 3 is that record; with no debug nodes nothing is written and get(3) throws.
        class_11.class_8644 nodes = (class_11.class_8644) buf.written.get(3);
        assertArrayEquals(new class_9[] {open}, nodes.comp_1587());
        assertArrayEquals(new class_9[] {visited}, nodes.comp_1588());
        class_4459 target = nodes.comp_1589().iterator().next();
        assertEquals(List.of(1, 2, 64, 0), List.of(nodes.comp_1589().size(), target.field_40, target.field_39, target.field_38));
    }

    @Test
    void developmentModeIsOn() {
        // class_155 gives this field no initial value, so it starts false and must already be set
        // true when this runs.
        assertTrue(class_155.field_1125);
    }

    @Test
    void spawnArmorTrimsDressesLeatherAndSkipsArmadillo() throws ReflectiveOperationException {
        class_3218 world = new class_3218();
        Method execute = class_8044.class.getDeclaredMethod("method_48336", class_2168.class, class_1657.class);
        execute.setAccessible(true);
        execute.invoke(null, new class_2168(), new class_3222(world));
        List<List<class_1792>> pieces = world.entities.stream().map(stand -> Stream.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166).map(slot -> ((class_1531) stand).method_6118(slot).method_7909()).toList()).toList();
        // Exactly two stands are expected, leather then iron, as class_1740 lists its materials;
        // the third material gives none.
        assertEquals(List.of(List.of(class_1802.field_8267, class_1802.field_8577, class_1802.field_8570, class_1802.field_8370), List.of(class_1802.field_8743, class_1802.field_8523, class_1802.field_8396, class_1802.field_8660)), pieces);
    }
}
