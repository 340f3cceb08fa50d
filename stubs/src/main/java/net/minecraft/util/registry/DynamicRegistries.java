// Stand-in for Minecraft.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;

public class DynamicRegistries {
	private static final DynamicRegistries BUILTIN = new DynamicRegistries();
	private final Registry<DimensionType> dimensionTypes = new Registry<>();

	private DynamicRegistries() {
		// Only the overworld is registered, so the nether and the end have no key here, unlike
		// Minecraft.
		dimensionTypes.register(new ResourceLocation("overworld"), DimensionType.OVERWORLD);
	}

	public static DynamicRegistries func_239770_b_() {
		return BUILTIN;
	}

	public Registry<DimensionType> func_230520_a_() {
		return dimensionTypes;
	}
}
