// Stand-in for Minecraft.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Registry<T> {
	private final Map<T, ResourceLocation> keys = new HashMap<>();

	public T register(ResourceLocation key, T value) {
		keys.put(value, key);
		return value;
	}

	public ResourceLocation func_177774_c(T value) {
		return keys.get(value);
	}
}
