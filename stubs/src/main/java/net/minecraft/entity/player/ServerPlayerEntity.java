// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	/**
	 * A plain field; Minecraft reads the level from the server's operator list.
	 */
	public int permissionLevel;
	private int currentWindowId;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	public int nextWindowId() {
		currentWindowId = currentWindowId % 100 + 1;
		return currentWindowId;
	}

	@Override
	protected int permissionLevel() {
		return permissionLevel;
	}

	@Override
	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		super.func_71053_j();
	}
}
