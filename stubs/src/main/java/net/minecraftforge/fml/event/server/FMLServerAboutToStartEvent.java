// Stand-in for Forge.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class FMLServerAboutToStartEvent extends Event {
	/**
	 * Drops the server, which Forge's event returns from getServer.
	 */
	public FMLServerAboutToStartEvent(MinecraftServer server) {
	}
}
