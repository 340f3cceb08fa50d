// Stand-in for Minecraft.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
	public int field_230688_j_;
	public int field_230689_k_;
	public int field_230690_l_;
	public int field_230691_m_;
	protected boolean field_230692_n_;
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;
	private ITextComponent message;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = message;
	}

	private boolean isOver(double mouseX, double mouseY) {
		return mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if (field_230694_p_) {
			field_230692_n_ = isOver(mouseX, mouseY);
			Minecraft.draw("button \"" + message.getString() + "\" at " + field_230690_l_ + "," + field_230691_m_ + (field_230693_o_ ? "" : " inactive"));
			func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
		}
	}

	/**
	 * Draws only the label, not the button texture Minecraft draws behind it.
	 */
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		func_238471_a_(matrixStack, Minecraft.func_71410_x().field_71466_p, message.getString(), field_230690_l_ + field_230688_j_ / 2, field_230691_m_ + (field_230689_k_ - 8) / 2, field_230693_o_ ? 16777215 : 10526880);
	}

	public void func_230443_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
	}

	public boolean func_230449_g_() {
		return field_230692_n_;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	public void func_238482_a_(ITextComponent message) {
		this.message = message;
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (field_230693_o_ && field_230694_p_ && button == 0 && isOver(mouseX, mouseY)) {
			// No click sound plays here, unlike Minecraft, which plays one before the press.
			func_230930_b_();
			return true;
		}
		return false;
	}

	public abstract void func_230930_b_();
}
