// Stand-in for Minecraft.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerWorld extends World {
	/**
	 * Keeps the entities of unloaded chunks as tags in memory, keyed by chunk position, where
	 * Minecraft reads and writes chunks in region files.
	 */
	private final Map<ChunkPos, List<CompoundNBT>> saved = new HashMap<>();

	public ServerWorld(MinecraftServer server) {
		super(false, server);
	}

	public boolean loadChunk(ChunkPos pos) {
		if (chunks.containsKey(pos)) {
			return false;
		}
		Chunk chunk = new Chunk(pos);
		chunks.put(pos, chunk);
		for (CompoundNBT tag : saved.getOrDefault(pos, new ArrayList<>())) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(tag.func_74779_i("id")));
			Entity entity = type.func_200721_a(this);
			entity.func_70020_e(tag);
			func_217376_c(entity);
		}
		saved.remove(pos);
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, this));
		return true;
	}

	public int unloadChunk(ChunkPos pos) {
		Chunk chunk = chunks.get(pos);
		if (chunk == null) {
			return -1;
		}
		List<CompoundNBT> tags = new ArrayList<>();
		for (Entity entity : chunk.entities()) {
			if (entity.func_200600_R().getRegistryName() != null) {
				CompoundNBT tag = new CompoundNBT();
				tag.func_74778_a("id", entity.func_200600_R().getRegistryName().toString());
				tags.add(entity.func_189511_e(tag));
			}
			removeEntity(entity);
		}
		chunks.remove(pos);
		saved.put(pos, tags);
		return tags.size();
	}
}
