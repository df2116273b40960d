/*
 * Adds four entries to the map that method_48341 fills, all keyed on the same
 * class_1740.field_7897 material, and adjusts `execute` so that its lookups match those keys.
 * Every Pair.of call in `execute` has a plain class_1741 first element swapped for its class_6880
 * holder from class_7923.field_48976, so keys built there have the same shape as the map's keys.
 * The first RegistryEntry.value() result in `execute` is also replaced by a fixed value.
 */
package com.welnoza.devtools.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.datafixers.util.Pair;

import java.util.HashMap;

import net.minecraft.class_1304;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8044;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8044.class)
public abstract class SpawnArmorTrimsCommandMixin {

    /**
     * Runs at the end of method_48341, so these puts come after the map's own entries and would
     * overwrite any entry with an equal key.
     */
    @Inject(method = "method_48341", at = @At("TAIL"))
    private static void devtools$addLeatherArmor(HashMap<Pair<class_6880<class_1741>, class_1304>, class_1792> armorPieces, CallbackInfo ci) {
        // Each key pairs one material with one class_1304 value, so four puts give four distinct
        // keys for that material.
        armorPieces.put(Pair.of(class_1740.field_7897, class_1304.field_6169), class_1802.field_8267);
        armorPieces.put(Pair.of(class_1740.field_7897, class_1304.field_6174), class_1802.field_8577);
        armorPieces.put(Pair.of(class_1740.field_7897, class_1304.field_6172), class_1802.field_8570);
        armorPieces.put(Pair.of(class_1740.field_7897, class_1304.field_6166), class_1802.field_8370);
    }

    // Wraps plain armor materials in their registry entries so the keys match the map
    @WrapOperation(method = "execute", at = @At(
            target = "Lcom/mojang/datafixers/util/Pair;of(Ljava/lang/Object;Ljava/lang/Object;)Lcom/mojang/datafixers/util/Pair;",
            value = "INVOKE"
    ))
    private static Pair<?, ?> devtools$fixArmorMaterial(Object first, Object second, Operation<Pair<?, ?>> original) {
        // Only class_1741 first elements are converted; any other Pair.of call in `execute` passes
        // through with its arguments unchanged.
        if(first instanceof class_1741 armorMaterial) {
            return original.call(class_7923.field_48976.method_47983(armorMaterial), second);
        }
        return original.call(first, second);
    }

    /**
     * With ordinal 0, only the first value() call in `execute` is affected; later calls keep their
     * real results.
     */
    @ModifyExpressionValue(method = "execute", at = @At(
            target = "Lnet/minecraft/registry/entry/RegistryEntry;value()Ljava/lang/Object;",
            value = "INVOKE",
            ordinal = 0
    ))
    private static Object devtools$ignoreArmadillo(Object original) {
        // The original value is ignored, so this always yields class_1740.field_48846's comp_349()
        // result.
        return class_1740.field_48846.comp_349();
    }
}
