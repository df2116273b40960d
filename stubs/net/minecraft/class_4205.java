// Stand-in for Minecraft's GoalSelectorDebugRenderer.
package net.minecraft;

public class class_4205 implements class_863.class_864 {}
