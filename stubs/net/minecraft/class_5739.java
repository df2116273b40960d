// Stand-in for Minecraft's GameEventDebugRenderer.
package net.minecraft;

public class class_5739 implements class_863.class_864 {}
