// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		count += amount;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** The stand-in's stacks carry no NBT and show no custom names. */
	public boolean func_77942_o() {
		// Stays false even after setDamage, while Minecraft keeps damage in the tag, so there
		// hasTag turns true.
		return false;
	}

	public CompoundNBT func_77978_p() {
		return null;
	}

	public void func_200302_a(ITextComponent name) {
	}

	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	public ItemStack func_77946_l() {
		if (func_190926_b()) {
			return field_190927_a;
		}
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		if (a == b) {
			return true;
		}
		return !a.func_190926_b() && !b.func_190926_b() && a.item == b.item && (a.item.isDamageable(a) || a.damage == b.damage);
	}

	public static boolean stacksMerge(ItemStack a, ItemStack b) {
		return !a.func_190926_b() && a.item == b.item && a.damage == b.damage;
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b().getRegistryName();
	}
}
