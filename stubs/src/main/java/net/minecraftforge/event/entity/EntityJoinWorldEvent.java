// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Posted when an entity is added to a world; cancelling it keeps the entity out. */
public class EntityJoinWorldEvent extends EntityEvent {
	public EntityJoinWorldEvent(Entity entity, World world) {
		super(entity);
	}
}
