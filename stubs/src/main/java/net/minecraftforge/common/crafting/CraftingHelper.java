// Stand-in for Forge.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper {
	/** {"item": "minecraft:diamond", "count": 2}; an unknown item is refused (the stand-in reads no "nbt"). */
	public static ItemStack getItemStack(JsonObject json, boolean readNBT) {
		if (!json.has("item")) {
			throw new JsonSyntaxException("Missing item, expected to find a string");
		}
		String name = json.get("item").getAsString();
		Item air = Items.field_190931_a;
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		// Air is refused as well, while Forge accepts minecraft:air because it is registered, and
		// gives an empty stack.
		if (item == null || item == air) {
			throw new JsonSyntaxException("Unknown item '" + name + "'");
		}
		return new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
	}
}
