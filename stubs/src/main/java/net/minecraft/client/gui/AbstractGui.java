// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Blits and fills draw no pixels in the stand-in; text goes through the font. */
public abstract class AbstractGui {
	private int blitOffset;

	public int func_230927_p_() {
		return blitOffset;
	}

	public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
	}

	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public static void func_238464_a_(MatrixStack matrixStack, int x, int y, int z, float u, float v, int width, int height, int textureHeight, int textureWidth) {
	}

	public static void func_238466_a_(MatrixStack matrixStack, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
	}

	public static void func_238471_a_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
		// Draws without the shadow Minecraft gives centred text.
		font.func_238421_b_(matrixStack, text, (float) (x - font.func_78256_a(text) / 2), (float) y, color);
	}
}
