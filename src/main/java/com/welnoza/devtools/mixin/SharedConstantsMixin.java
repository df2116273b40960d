package com.welnoza.devtools.mixin;

import net.minecraft.class_155;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Sets the static field_1125 of class_155 to true once class initialization ends, overriding
 * whatever the initializer assigned.
 */
@Mixin(class_155.class)
public abstract class SharedConstantsMixin {
    @Shadow
    @Mutable
    protected static boolean field_1125;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void devtools$clinit(CallbackInfo ci) {
        field_1125 = true;
    }
}
