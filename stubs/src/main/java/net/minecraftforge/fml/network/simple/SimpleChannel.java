// Stand-in for Forge.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SimpleChannel {
	public final ResourceLocation name;
	private final Supplier<String> version;
	private final Predicate<String> clientAccepted;
	private final Predicate<String> serverAccepted;
	private final Map<Class<?>, Integer> indexOf = new HashMap<>();
	private final Map<Integer, BiConsumer> encoders = new HashMap<>();
	private final Map<Integer, Function> decoders = new HashMap<>();
	private final Map<Integer, BiConsumer> handlers = new HashMap<>();

	public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		this.name = name;
		this.version = version;
		this.clientAccepted = clientAccepted;
		this.serverAccepted = serverAccepted;
	}

	public boolean accepts(String clientVersion, String serverVersion) {
		return clientAccepted.test(serverVersion) && serverAccepted.test(clientVersion);
	}

	public String version() {
		return version.get();
	}

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		indexOf.put(type, index);
		encoders.put(index, encoder);
		decoders.put(index, decoder);
		handlers.put(index, handler);
	}

	// Skips the network: encodes, decodes and runs the handler at once on the calling thread,
	// where Forge sends the packet for the server to handle.
	public <MSG> void sendToServer(MSG message) {
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		buf.writeInt(indexOf.get(message.getClass()));
		encoders.get(indexOf.get(message.getClass())).accept(message, buf);

		int index = buf.readInt();
		NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.func_71410_x().func_71401_C().player);
		handlers.get(index).accept(decoders.get(index).apply(buf), (Supplier<NetworkEvent.Context>) () -> context);
		if (!context.getPacketHandled()) {
			System.err.println("Unhandled packet " + index + " on " + name);
		}
	}
}
