// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.field_76990_c = renderManager;
	}

	public abstract ResourceLocation func_110775_a(T entity);

	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		if (func_177070_b(entity)) {
			func_225629_a_(entity, entity.func_145748_c_(), matrixStack, buffer, packedLight);
		}
	}

	protected boolean func_177070_b(T entity) {
		return entity.func_174833_aM() && entity.func_145818_k_();
	}

	protected void func_225629_a_(T entity, ITextComponent name, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// Skips Minecraft's distance limit, rotation and scaling; only the lift above the entity
		// is applied.
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(0.0D, entity.func_213302_cg() + 0.5F, 0.0D);
		Minecraft.draw(String.format("name \"%s\" at height %.2f", name.getString(), matrixStack.offset()[1]));
		matrixStack.func_227865_b_();
	}
}
