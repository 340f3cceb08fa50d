// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	/**
	 * Health is a plain field starting at 20, not a synced value taken from the max-health
	 * attribute as in Minecraft.
	 */
	private float health = 20.0F;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		if (!AttributeModifierMap.BY_TYPE.containsKey(type)) {
			throw new IllegalStateException("No attributes registered for " + type.getRegistryName());
		}
	}

	@Override
	protected void func_70088_a() {
	}

	public float func_110143_aJ() {
		return health;
	}

	/** Posts LivingAttackEvent; an invulnerable entity takes only out-of-world damage; at no health, LivingDeathEvent, then removal. */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
			return false;
		}
		if (func_190530_aW() && source != DamageSource.field_76380_i) {
			return false;
		}
		health = Math.max(0.0F, health - amount);
		if (health <= 0.0F && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
			func_70106_y();
		}
		return true;
	}

	@Override
	public void func_174812_G() {
		func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
	}

	@Override
	protected void func_70037_a(CompoundNBT tag) {
		health = (float) tag.func_74769_h("Health");
	}

	@Override
	protected void func_213281_b(CompoundNBT tag) {
		tag.func_74780_a("Health", health);
	}
}
