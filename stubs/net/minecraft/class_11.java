// Stand-in for Minecraft's Path.
package net.minecraft;

import java.util.*;

public class class_11 {
    private final List<class_9> field_52;
    private final class_2338 field_20301;
    private final boolean reachesTarget;
    private class_8644 field_45155;
    public class_11(List<class_9> nodes, class_2338 target, boolean reachesTarget) { field_52 = nodes; field_20301 = target; this.reachesTarget = reachesTarget; }

    // writes nothing without debug nodes
    public void method_35498(class_2540 buf) {
        if (field_45155 != null && !field_45155.comp_1589().isEmpty()) {
            // Stores the objects rather than the bytes the game writes, so index 3 is the debug
            // record.
            buf.written.addAll(List.of(reachesTarget, field_20301, field_52, field_45155));
        }
    }

    public record class_8644(class_9[] comp_1587, class_9[] comp_1588, Set<class_4459> comp_1589) {}
}
