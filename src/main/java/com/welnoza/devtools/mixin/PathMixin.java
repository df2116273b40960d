/*
 * Before a class_11 is written with toBuf, fills its field_45155 from the path's own nodes and
 * target. The existing value is replaced on every write, so the data always matches field_52 at
 * that moment.
 */
package com.welnoza.devtools.mixin;

import java.util.List;
import java.util.Set;

import net.minecraft.class_11;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_4459;
import net.minecraft.class_9;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_11.class)
public abstract class PathMixin {

    @Shadow @Mutable @Nullable private class_11.class_8644 field_45155;

    @Shadow @Final private List<class_9> field_52;

    @Shadow @Final private class_2338 field_20301;

    // Fills in the debug data before the path is written, splitting nodes by their flag and using the target as the only target
    @Inject(method = "toBuf", at = @At("HEAD"))
    private void devtools$toBuf(class_2540 buf, CallbackInfo ci) {
        // field_52 is streamed twice and each filter keeps list order, e.g. nodes A with field_42
        // false, B with it true and C with it false give [A, C] and [B]. The one class_4459 copies
        // the coordinates of field_20301 through method_10263, method_10264 and method_10260.
        this.field_45155 = new class_11.class_8644(this.field_52.stream().filter(pathNode -> !pathNode.field_42).toArray(class_9[]::new), this.field_52.stream().filter(pathNode -> pathNode.field_42).toArray(class_9[]::new), Set.of(new class_4459(this.field_20301.method_10263(), this.field_20301.method_10264(), this.field_20301.method_10260())));
    }
}
