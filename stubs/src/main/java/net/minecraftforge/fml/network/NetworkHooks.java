// Stand-in for Forge.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks {
	/** Opens the container on the server, then sends its type, window id and the extra data to the client, which builds its own copy and screen. */
	public static void openGui(ServerPlayerEntity player, SimpleNamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_71070_bA != player.field_71069_bz) {
			player.func_71053_j();
		}
		int windowId = player.nextWindowId();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		player.field_71070_bA = container;

		Minecraft mc = Minecraft.func_71410_x();
		Container clientContainer = container.func_216957_a().create(windowId, mc.field_71439_g.field_71071_by, extraData);
		ScreenManager.openScreen(clientContainer, mc, containerSupplier.func_145748_c_());
	}
}
