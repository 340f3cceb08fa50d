// Stand-in for Minecraft.
package net.minecraft.network.datasync;

import net.minecraft.network.PacketBuffer;

public interface IDataSerializer<T> {
	void write(PacketBuffer buf, T value);

	T read(PacketBuffer buf);
}
