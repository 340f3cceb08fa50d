// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> {
	/**
	 * Builds no model parts, unlike Minecraft.
	 */
	public BipedModel(float modelSize) {
	}
}
