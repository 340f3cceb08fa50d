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

/** Each message goes as its index and its encoded bytes, and is decoded and handled on the server. */
public class SimpleChannel {
    public final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAccepted;
    private final Predicate<String> serverAccepted;
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Integer> indexOf = new HashMap<>();

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        this.name = name;
        this.version = version;
        this.clientAccepted = clientAccepted;
        this.serverAccepted = serverAccepted;
    }

    /** The server's version must suit the client and the client's the server. */
    public boolean accepts(String clientVersion, String serverVersion) {
        return clientAccepted.test(serverVersion) && serverAccepted.test(clientVersion);
    }

    public String version() {
        return version.get();
    }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        byIndex.put(index, new Message<>(encoder, decoder, handler));
        indexOf.put(type, index);
    }

    public <MSG> void sendToServer(MSG message) {
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        int index = indexOf.get(message.getClass());
        buf.writeInt(index);
        encode(byIndex.get(index), message, buf);
        Message<?> received = byIndex.get(buf.readInt());
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.func_71410_x().func_71401_C().player);
        handle(received, buf, context);
        if (!context.getPacketHandled()) {
            System.err.println("Unhandled packet " + index + " on " + name);
        }
    }

    @SuppressWarnings("unchecked")
    private static <MSG> void encode(Message<MSG> message, Object value, PacketBuffer buf) {
        message.encoder.accept((MSG) value, buf);
    }

    private static <MSG> void handle(Message<MSG> message, PacketBuffer buf, NetworkEvent.Context context) {
        message.handler.accept(message.decoder.apply(buf), () -> context);
    }

    private static class Message<MSG> {
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Message(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }
}
