// Stand-in for Minecraft.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ClassInheritanceMultiMap;
import net.minecraft.util.math.ChunkPos;

public class Chunk implements IChunk {
	private final ChunkPos pos;
	@SuppressWarnings("unchecked")
	private final ClassInheritanceMultiMap<Entity>[] sections = new ClassInheritanceMultiMap[16];

	public Chunk(ChunkPos pos) {
		this.pos = pos;
		for (int i = 0; i < sections.length; i++) {
			sections[i] = new ClassInheritanceMultiMap<>();
		}
	}

	@Override
	public ChunkPos func_76632_l() {
		return pos;
	}

	public ClassInheritanceMultiMap<Entity>[] func_177429_s() {
		return sections;
	}

	/**
	 * Files the entity by floor(y) >> 4, clamped to 0..15, but unlike Minecraft it records no
	 * chunk coordinates on the entity.
	 */
	public void add(Entity entity) {
		sections[Math.max(0, Math.min(15, (int) Math.floor(entity.func_226278_cu_()) >> 4))].add(entity);
	}

	public void remove(Entity entity) {
		for (ClassInheritanceMultiMap<Entity> section : sections) {
			section.remove(entity);
		}
	}

	public List<Entity> entities() {
		List<Entity> entities = new ArrayList<>();
		for (ClassInheritanceMultiMap<Entity> section : sections) {
			entities.addAll(section);
		}
		return entities;
	}
}
