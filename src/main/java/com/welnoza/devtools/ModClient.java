package com.welnoza.devtools;

import com.welnoza.devtools.util.RendererEntry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * A second debug renderer replaces each entry's value but keeps its first position.
 */
@Environment(EnvType.CLIENT)
public class ModClient {
    // The debug renderers the screen lists, by name, in the order they are shown
    public static final Map<String, RendererEntry> RENDERERS = new LinkedHashMap<>();
}
