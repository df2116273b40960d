/*
 * Builds a scrolling list with one row for each entry in ModClient.RENDERERS. Each row shows the
 * renderer's name and one button that flips the entry's enabled flag and then updates its own
 * label to match. Buttons are created with y 0 and get their y set from the row position every
 * time the row is drawn.
 */
package com.welnoza.devtools.screen;

import com.welnoza.devtools.ModClient;
import com.welnoza.devtools.util.RendererEntry;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_6379;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class DebugRendererListWidget extends class_4265<DebugRendererListWidget.Entry> {

    private final DebugRenderersScreen screen;

    /**
     * Rows are added in the iteration order of ModClient.RENDERERS, so the map decides the order
     * on screen.
     */
    public DebugRendererListWidget(class_310 minecraftClient, int width, int height, int y, int itemHeight, DebugRenderersScreen screen) {
        super(minecraftClient, width, height, y, itemHeight);
        this.screen = screen;
        ModClient.RENDERERS.forEach((name, rendererEntry) -> {
            method_25321(new Entry(name, rendererEntry, screen));
        });
    }

    /**
     * Returns the value from the superclass's method_25336 rather than relying on the inherited
     * method_25399.
     */
    @Override
    public @Nullable class_364 method_25399() {
        return super.method_25336();
    }

    @Environment(EnvType.CLIENT)
    public static class Entry extends class_4265.class_4266<Entry> {
        private final class_2561 name;
        private final RendererEntry rendererEntry;
        private final DebugRenderersScreen screen;
        /**
         * A single list is returned by both method_37025 and method_25396, so any widget added
         * here is exposed by both.
         */
        private final List<class_339> clickableWidgets;

        public Entry(String name, RendererEntry rendererEntry, DebugRenderersScreen screen) {
            this.name = class_2561.method_43470(name);
            this.rendererEntry = rendererEntry;
            this.screen = screen;
            this.clickableWidgets = new ArrayList<>();
            // Toggling first and then reading getEnabledText keeps the label in step with the
            // flag.
            clickableWidgets.add(class_4185.method_46430(rendererEntry.getEnabledText(), button -> {
                rendererEntry.toggle();
                button.method_25355(rendererEntry.getEnabledText());
            }).method_46432(40).method_46433(screen.field_22789 / 2 + 70, 0).method_46431());
        }

        @Override
        public List<? extends class_6379> method_37025() {
            return clickableWidgets;
        }

        @Override
        public List<? extends class_364> method_25396() {
            return clickableWidgets;
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            clickableWidgets.forEach(widget -> {
                // The row's y is only known at draw time, so it is applied to each widget before
                // the widget is drawn.
                widget.method_46419(y);
                widget.method_25394(context, mouseX, mouseY, tickDelta);
            });
            // The name is placed 50 to the right of the row's x and 6 below its y; -1 has every
            // colour bit set.
            context.method_51439(class_310.method_1551().field_1772, name, x + 50, y + 6, -1, true);
        }
    }
}
