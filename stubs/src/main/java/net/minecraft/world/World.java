// Stand-in for Minecraft.
package net.minecraft.world;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** The loaded chunks of one side; a server world hands each entity it adds or removes on to the client's copy. */
public class World implements IWorld {
	public final boolean field_72995_K;
	private final MinecraftServer server;
	protected final Map<ChunkPos, Chunk> chunks = new LinkedHashMap<>();
	public World client;

	public World(boolean remote, MinecraftServer server) {
		this.field_72995_K = remote;
		this.server = server;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public DimensionType func_230315_m_() {
		// Always overworld here; Minecraft returns the world's own dimension type.
		return DimensionType.OVERWORLD;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		Chunk chunk = chunks.get(new ChunkPos((int) Math.floor(entity.func_226277_ct_()) >> 4, (int) Math.floor(entity.func_226281_cx_()) >> 4));
		if (chunk == null || !entity.func_70089_S() || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
			return false;
		}
		chunk.add(entity);
		// The client copy is made directly here, not sent in a spawn packet as Minecraft does.
		if (client != null) {
			Entity copy = entity.func_200600_R().func_200721_a(client);
			copy.copySpawnData(entity, new PacketBuffer(Unpooled.buffer()));
			client.chunks.computeIfAbsent(chunk.func_76632_l(), Chunk::new).add(copy);
		}
		return true;
	}

	public void removeEntity(Entity entity) {
		for (Chunk chunk : chunks.values()) {
			chunk.remove(entity);
		}
		if (client != null) {
			for (Entity copy : client.entities()) {
				if (copy.func_110124_au().equals(entity.func_110124_au())) {
					client.removeEntity(copy);
				}
			}
		}
	}

	public List<Entity> entities() {
		List<Entity> entities = new ArrayList<>();
		for (Chunk chunk : chunks.values()) {
			entities.addAll(chunk.entities());
		}
		return entities;
	}
}
