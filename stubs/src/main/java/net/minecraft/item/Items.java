// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items this stand-in knows; a name not listed here is an unknown item. */
public class Items {
	public static final Item field_190931_a = register("air", 0);
	public static final Item field_221747_dJ = register("command_block", 0);

	static {
		for (String name : new String[] {"diamond", "emerald", "gold_ingot", "iron_ingot", "apple", "bread", "stick"}) {
			register(name, 0);
		}
		register("iron_sword", 250);
		register("bow", 384);
	}

	private static Item register(String name, int maxDamage) {
		Item item = new Item(maxDamage);
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
		return item;
	}
}
