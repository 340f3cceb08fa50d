// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
	final Map<String, Object> entries = new LinkedHashMap<>();

	public boolean func_74764_b(String key) {
		return entries.containsKey(key);
	}

	public String func_74779_i(String key) {
		Object value = entries.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74778_a(String key, String value) {
		entries.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = entries.get(key);
		// Any value other than a Double gives 0; Minecraft converts any numeric tag.
		return value instanceof Double ? (Double) value : 0.0D;
	}

	public void func_74780_a(String key, double value) {
		entries.put(key, value);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundNBT && entries.equals(((CompoundNBT) other).entries);
	}

	@Override
	public int hashCode() {
		return entries.hashCode();
	}

	@Override
	public String toString() {
		return entries.toString();
	}
}
