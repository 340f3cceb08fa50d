// Stand-in for Minecraft.
package net.minecraft.network.datasync;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.PacketBuffer;

public class EntityDataManager {
	private final Map<DataParameter<?>, Object> entries = new LinkedHashMap<>();

	public static <T> DataParameter<T> func_187226_a(Class<?> owner, IDataSerializer<T> serializer) {
		return new DataParameter<>(serializer);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (entries.containsKey(key)) {
			throw new IllegalArgumentException("Duplicate data parameter");
		}
		entries.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!entries.containsKey(key)) {
			throw new IllegalArgumentException("Unregistered data parameter");
		}
		return (T) entries.get(key);
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		func_187225_a(key);
		// Stores the value only; Minecraft also marks it dirty and notifies the entity when the
		// value changes.
		entries.put(key, value);
	}

	public boolean holds(Object value) {
		return entries.containsValue(value);
	}

	@SuppressWarnings("unchecked")
	public void write(PacketBuffer buf) {
		for (Map.Entry<DataParameter<?>, Object> entry : entries.entrySet()) {
			((IDataSerializer<Object>) entry.getKey().serializer).write(buf, entry.getValue());
		}
	}

	public void read(PacketBuffer buf) {
		for (Map.Entry<DataParameter<?>, Object> entry : entries.entrySet()) {
			entry.setValue(entry.getKey().serializer.read(buf));
		}
	}
}
