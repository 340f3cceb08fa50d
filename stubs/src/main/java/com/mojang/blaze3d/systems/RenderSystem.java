// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

/**
 * Every method here is empty; Minecraft's RenderSystem changes OpenGL state.
 */
public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void enableRescaleNormal() {
	}

	public static void disableRescaleNormal() {
	}

	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	public static void translatef(float x, float y, float z) {
	}

	public static void glMultiTexCoord2f(int target, float s, float t) {
	}
}
