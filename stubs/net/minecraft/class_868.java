// Stand-in for Minecraft's PathfindingDebugRenderer.
package net.minecraft;

public class class_868 implements class_863.class_864 {}
