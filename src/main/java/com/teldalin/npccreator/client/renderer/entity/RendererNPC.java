/*
 * Draws an NPC with the player model. The texture comes from the skin string the entity carries,
 * and the default player skin is used when that string is null or empty. Name drawing first lets
 * the parent class draw the usual label. When a sub-name is set, it then draws that as a second
 * label a quarter block lower.
 */
package com.teldalin.npccreator.client.renderer.entity;

import com.teldalin.npccreator.entity.NPCEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.commons.lang3.StringUtils;

@OnlyIn(Dist.CLIENT)
public class RendererNPC extends BipedRenderer<NPCEntity, PlayerModel<NPCEntity>> {
    public RendererNPC(EntityRendererManager renderManager) {
        super(renderManager, new PlayerModel<>(0.0F, false), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(NPCEntity entity) {
        String skin = entity.getSkin();
        // StringUtils.isEmpty treats null and "" alike, so a JSON file without a skin falls back
        // to the default, which GameTest sees as steve.png. Any other text is used as a resource
        // path, such as minecraft:textures/entity/alex.png.
        return StringUtils.isEmpty(skin) ? DefaultPlayerSkin.func_177335_a() : new ResourceLocation(skin);
    }

    @Override
    protected void func_225629_a_(NPCEntity entity, ITextComponent name, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // The main label is drawn first at the normal height. The sub-name is drawn with the same
        // light and buffer, 0.25 lower: 2.30 and then 2.05 in GameTest.
        super.func_225629_a_(entity, name, matrixStack, buffer, packedLight);

        String subName = entity.getSubName();
        if (!StringUtils.isEmpty(subName)) {
            // The push and pop around the shift keep the 0.25 offset from carrying into anything
            // drawn later with the same stack.
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(0.0D, -0.25D, 0.0D);
            super.func_225629_a_(entity, new StringTextComponent(subName), matrixStack, buffer, packedLight);
            matrixStack.func_227865_b_();
        }
    }
}
