// Stand-in for Minecraft's RaidCenterDebugRenderer.
package net.minecraft;

public class class_4304 implements class_863.class_864 {}
