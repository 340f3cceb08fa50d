// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;

/** A font of 6 pixels a character and 9 a line. */
public class FontRenderer {
	public final int field_78288_b = 9;

	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	public int func_243245_a(IReorderingProcessor text) {
		return func_78256_a(text.text());
	}

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		Minecraft.draw("text \"" + text + "\" at " + (int) x + "," + (int) y);
		return (int) x + func_78256_a(text);
	}

	public int func_238422_b_(MatrixStack matrixStack, IReorderingProcessor text, float x, float y, int color) {
		return func_238421_b_(matrixStack, text.text(), x, y, color);
	}

	public List<IReorderingProcessor> func_238425_b_(ITextComponent text, int width) {
		List<IReorderingProcessor> lines = new ArrayList<>();
		String line = "";
		// Breaks only at spaces, so an over-wide word stays whole; Minecraft also splits such
		// words.
		for (String word : text.getString().split(" ")) {
			if (!line.isEmpty() && func_78256_a(line + " " + word) > width) {
				String done = line;
				lines.add(() -> done);
				line = word;
			} else {
				line = line.isEmpty() ? word : line + " " + word;
			}
		}
		String last = line;
		lines.add(() -> last);
		return lines;
	}
}
