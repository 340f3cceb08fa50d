// Stand-in for Minecraft.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	private final Minecraft mc;

	public ClientPlayerEntity(Minecraft mc, World world) {
		super(world);
		this.mc = mc;
	}

	@Override
	public void func_71053_j() {
		// Closes the server player's container directly; Minecraft sends a close-window packet
		// instead.
		mc.func_71401_C().player.func_71053_j();
		super.func_71053_j();
		mc.func_147108_a(null);
	}
}
