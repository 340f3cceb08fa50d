// Stand-in for Forge.
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
	private final IChunk chunk;
	private final IWorld world;

	public ChunkEvent(IChunk chunk, IWorld world) {
		this.chunk = chunk;
		this.world = world;
	}

	public IChunk getChunk() {
		return chunk;
	}

	public IWorld getWorld() {
		return world;
	}

	public static class Load extends ChunkEvent {
		public Load(IChunk chunk, IWorld world) {
			super(chunk, world);
		}
	}
}
