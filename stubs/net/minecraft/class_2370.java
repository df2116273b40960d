// Stand-in for Minecraft's SimpleRegistry.
package net.minecraft;

import java.util.*;

public class class_2370<T> implements class_2378<T> {
    private final List<class_6880<T>> entries = new ArrayList<>();

    /**
     * Keyless, unlike the game's add, which needs a registry key.
     */
    public class_6880<T> add(T value) {
        class_6880<T> entry = new class_6880.class_6883<>(value);
        entries.add(entry);
        return entry;
    }

    public Iterator<T> iterator() { return entries.stream().map(class_6880::comp_349).iterator(); }
    public class_6880<T> method_47983(T value) { return entries.stream().filter(entry -> entry.comp_349() == value).findFirst().orElseThrow(); }
}
