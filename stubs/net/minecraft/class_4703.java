// Stand-in for Minecraft's BeeDebugRenderer.
package net.minecraft;

public class class_4703 implements class_863.class_864 {}
