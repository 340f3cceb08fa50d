// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public void register(V value) {
		if (value.getRegistryName() == null || entries.containsKey(value.getRegistryName())) {
			throw new IllegalArgumentException("Missing or duplicate registry name: " + value.getRegistryName());
		}
		entries.put(value.getRegistryName(), value);
	}

	/**
	 * Unknown keys give null, where Forge's defaulted registries return their default entry.
	 */
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}
}
