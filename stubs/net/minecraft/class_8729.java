// Stand-in for Minecraft's DebugWorldgenAttemptCustomPayload.
package net.minecraft;

public record class_8729(class_2338 comp_1718, float comp_1719, float comp_1720, float comp_1721, float comp_1722, float comp_1723) implements class_8710 {}
