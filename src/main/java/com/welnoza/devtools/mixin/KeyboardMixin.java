/*
 * Wraps the processF3 call in onKey so that one key code also opens DebugRenderersScreen, then
 * hands the key on to the shadowed method_35696 and the wrapped call. It only loads on the client.
 */
package com.welnoza.devtools.mixin;

import com.welnoza.devtools.screen.DebugRenderersScreen;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_309.class)
public abstract class KeyboardMixin {

    @Shadow protected abstract boolean method_35696(int key);

    @WrapOperation(method = "onKey", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Keyboard;processF3(I)Z"))
    private boolean devtools$f3Key(class_309 keyboard, int key, Operation<Boolean> original) {
        // F3 + F6 opens the debug renderers screen
        if(key == 295) {
            class_310.method_1551().method_1507(new DebugRenderersScreen());
        }
        // method_35696 runs first for every key; the original call runs only if it returns false,
        // so the result is true when either returns true. Key 295 opens the screen and still goes
        // through this check.
        return this.method_35696(key) || original.call(keyboard, key);
    }
}
