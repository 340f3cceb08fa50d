// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
	public PlayerModel(float modelSize, boolean smallArms) {
		// smallArms is ignored; Minecraft uses it for slim arms.
		super(modelSize);
	}
}
