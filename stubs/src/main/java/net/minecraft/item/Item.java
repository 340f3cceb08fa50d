// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final int maxDamage;

	public Item(int maxDamage) {
		this.maxDamage = maxDamage;
	}

	public boolean isDamageable(ItemStack stack) {
		return maxDamage > 0;
	}

	/**
	 * The limit is only 1 or 64 here, while Minecraft also has items that stack to 16.
	 */
	public int getItemStackLimit(ItemStack stack) {
		return maxDamage > 0 ? 1 : 64;
	}
}
