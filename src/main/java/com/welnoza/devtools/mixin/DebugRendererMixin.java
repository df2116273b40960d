/*
 * Fills ModClient.RENDERERS from class_863 and draws through it: after a class_863 is built, one
 * RendererEntry per sub-renderer is stored by display name, and after each render call every entry
 * gets the same frame arguments. Construction comes before rendering, so the map is full before
 * this instance first draws.
 */
package com.welnoza.devtools.mixin;

import com.welnoza.devtools.ModClient;
import com.welnoza.devtools.util.RendererEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_863;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_863.class)
public abstract class DebugRendererMixin {

    // Lists the renderers that show what the server sends
    @Inject(method = "<init>", at = @At("TAIL"))
    private void devtools$init(class_310 client, CallbackInfo ci) {
        // The mixin is not declared a subtype of class_863, so the cast goes through Object; at
        // run time this is the target instance.
        class_863 debugRenderer = (class_863)(Object)this;
        // Insertion order is the order the screen lists them in; put replaces a key, so a second
        // class_863 rebinds each name to its own sub-renderers instead of adding duplicates.
        ModClient.RENDERERS.put("Pathfinding", new RendererEntry(debugRenderer.field_4523::method_23109));
        ModClient.RENDERERS.put("Neighbor Updates", new RendererEntry(debugRenderer.field_4535::method_23109));
        ModClient.RENDERERS.put("Structures", new RendererEntry(debugRenderer.field_4539::method_23109));
        ModClient.RENDERERS.put("World Gen Attempts", new RendererEntry(debugRenderer.field_4537::method_23109));
        ModClient.RENDERERS.put("Brains and POIs", new RendererEntry(debugRenderer.field_18777::method_23109));
        ModClient.RENDERERS.put("Village Sections", new RendererEntry(debugRenderer.field_22408::method_23109));
        ModClient.RENDERERS.put("Bees", new RendererEntry(debugRenderer.field_21547::method_23109));
        ModClient.RENDERERS.put("Raids", new RendererEntry(debugRenderer.field_19325::method_23109));
        ModClient.RENDERERS.put("Goal Selectors", new RendererEntry(debugRenderer.field_18778::method_23109));
        ModClient.RENDERERS.put("Game Events", new RendererEntry(debugRenderer.field_28254::method_23109));
        // Uses method_55259 where the other ten entries use method_23109.
        ModClient.RENDERERS.put("Breezes", new RendererEntry(debugRenderer.field_47474::method_55259));
    }

    // The game itself draws only chunk borders and game tests
    @Inject(method = "render", at = @At("TAIL"))
    private void devtools$render(class_4587 matrices, class_4597.class_4598 vertexConsumers, double cameraX, double cameraY, double cameraZ, CallbackInfo ci) {
        // Runs after the game's own drawing in this method and passes every entry the same
        // matrices, consumers and camera position, in map order.
        ModClient.RENDERERS.values().forEach(rendererEntry -> rendererEntry.render(matrices, vertexConsumers, cameraX, cameraY, cameraZ));
    }
}
