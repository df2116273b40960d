// Stand-in for Minecraft's VillageSectionsDebugRenderer.
package net.minecraft;

public class class_4841 implements class_863.class_864 {}
