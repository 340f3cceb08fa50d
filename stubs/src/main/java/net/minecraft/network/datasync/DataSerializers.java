// Stand-in for Minecraft.
package net.minecraft.network.datasync;

import net.minecraft.network.PacketBuffer;

public class DataSerializers {
	public static final IDataSerializer<String> field_187194_d = new IDataSerializer<String>() {
		@Override
		public void write(PacketBuffer buf, String value) {
			buf.func_180714_a(value);
		}

		@Override
		public String read(PacketBuffer buf) {
			return buf.func_218666_n();
		}
	};
}
