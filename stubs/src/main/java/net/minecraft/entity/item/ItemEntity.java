// Stand-in for Minecraft.
package net.minecraft.entity.item;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	public static final EntityType<ItemEntity> ITEM = EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");
	private ItemStack stack = ItemStack.field_190927_a;
	private int pickupDelay = 40;
	private UUID owner;

	public ItemEntity(EntityType<ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(ITEM, world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	public void func_174868_q() {
		pickupDelay = 0;
	}

	public void func_200217_b(UUID owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return stack + " at " + func_226277_ct_() + " " + func_226278_cu_() + " " + func_226281_cx_() + (pickupDelay == 0 ? ", for " + owner : "");
	}

	@Override
	protected void func_70088_a() {
	}

	/**
	 * Neither this nor the writer below touches the tag; Minecraft's versions save and restore the
	 * stack, age, pickup delay and owner.
	 */
	@Override
	protected void func_70037_a(CompoundNBT tag) {
	}

	@Override
	protected void func_213281_b(CompoundNBT tag) {
	}
}
