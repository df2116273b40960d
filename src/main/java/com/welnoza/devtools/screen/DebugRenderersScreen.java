/*
 * Screen titled "Debug Renderers" whose content is a single DebugRendererListWidget filling its
 * full size.
 */
package com.welnoza.devtools.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class DebugRenderersScreen extends class_437 {
    protected @Nullable DebugRendererListWidget listWidget;

    public DebugRenderersScreen() {
        super(class_2561.method_43470("Debug Renderers"));
    }

    @Override
    protected void method_25426() {
        // A new list with row height 22 is built on each method_25426 call, and the screen passes
        // itself so each row can read its width.
        listWidget = method_37063(new DebugRendererListWidget(field_22787, field_22789, field_22790, 0, 22, this));
    }

    @Override
    public boolean method_25421() {
        // Always returns false.
        return false;
    }
}
