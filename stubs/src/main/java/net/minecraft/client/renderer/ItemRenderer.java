// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public void func_239390_c_(ItemStack stack, int x, int y) {
		if (!stack.func_190926_b()) {
			Minecraft.draw("item " + stack.func_77973_b().getRegistryName() + " at " + x + "," + y);
		}
	}

	public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {
		// Draws only the count, without Minecraft's durability bar and cooldown overlay.
		if (stack.func_190916_E() > 1) {
			String count = String.valueOf(stack.func_190916_E());
			font.func_238421_b_(new MatrixStack(), count, (float) (x + 19 - 2 - font.func_78256_a(count)), (float) (y + 6 + 3), 16777215);
		}
	}
}
