// Stand-in for Minecraft.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	final IDataSerializer<T> serializer;

	DataParameter(IDataSerializer<T> serializer) {
		this.serializer = serializer;
	}
}
