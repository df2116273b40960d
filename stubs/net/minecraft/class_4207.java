// Stand-in for Minecraft's VillageDebugRenderer.
package net.minecraft;

public class class_4207 implements class_863.class_864 {}
