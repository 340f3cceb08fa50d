// Stand-in for Minecraft.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	protected final List<Widget> field_230705_e_ = new ArrayList<>();
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	protected Minecraft field_230706_i_;
	protected ItemRenderer field_230707_j_;
	protected FontRenderer field_230712_o_;
	public int field_230708_k_;
	public int field_230709_l_;

	/**
	 * Drops the title, which Minecraft keeps as the screen's title.
	 */
	protected Screen(ITextComponent title) {
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230707_j_ = minecraft.itemRenderer;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		field_230710_m_.clear();
		field_230705_e_.clear();
		func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	protected <T extends Widget> T func_230480_a_(T widget) {
		field_230710_m_.add(widget);
		field_230705_e_.add(widget);
		return widget;
	}

	public List<Widget> func_231039_at__() {
		return field_230705_e_;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		for (Widget widget : new ArrayList<>(field_230710_m_)) {
			widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		}
	}

	/**
	 * Draws nothing; Minecraft fills the background here.
	 */
	public void func_230446_a_(MatrixStack matrixStack) {
	}

	public void func_230457_a_(MatrixStack matrixStack, ItemStack stack, int x, int y) {
		Minecraft.draw("tooltip " + stack + " at " + x + "," + y);
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (Widget child : new ArrayList<>(field_230705_e_)) {
			if (child.func_231044_a_(mouseX, mouseY, button)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Always false here; Minecraft passes drags to the focused child and scrolls to the child
	 * under the mouse.
	 */
	public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return false;
	}

	public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
		return false;
	}

	public void func_231175_as__() {
		field_230706_i_.func_147108_a(null);
	}

	public void func_231164_f_() {
	}

	public boolean func_231177_au__() {
		return true;
	}
}
