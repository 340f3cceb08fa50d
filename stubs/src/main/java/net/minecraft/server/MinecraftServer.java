// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Commands commands = new Commands();
	public final ServerWorld world = new ServerWorld(this);
	public ServerPlayerEntity player;

	public Commands func_195571_aL() {
		return commands;
	}
}
