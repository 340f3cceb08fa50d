// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public interface IWorld {
	boolean func_201670_d();

	DimensionType func_230315_m_();

	boolean func_217376_c(Entity entity);
}
