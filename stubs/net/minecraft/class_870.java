// Stand-in for Minecraft's StructureDebugRenderer.
package net.minecraft;

public class class_870 implements class_863.class_864 {}
