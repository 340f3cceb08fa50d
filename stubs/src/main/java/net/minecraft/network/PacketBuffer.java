// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer func_180714_a(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		// The byte count goes out as a four-byte int; Minecraft writes it as a VarInt.
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public String func_150789_c(int maxLength) {
		int length = buf.readInt();
		if (length < 0 || length > maxLength * 4) {
			throw new IllegalStateException("String length out of range: " + length);
		}
		String value = buf.readCharSequence(length, StandardCharsets.UTF_8).toString();
		if (value.length() > maxLength) {
			throw new IllegalStateException("String longer than " + maxLength);
		}
		return value;
	}

	public String func_218666_n() {
		return func_150789_c(32767);
	}
}
