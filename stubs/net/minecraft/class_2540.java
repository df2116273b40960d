// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.util.*;

public class class_2540 {
    public final List<Object> written = new ArrayList<>();
}
