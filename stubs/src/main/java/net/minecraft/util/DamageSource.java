// Stand-in for Minecraft.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	/**
	 * Drops the type name; Minecraft keeps it as the source's type.
	 */
	public DamageSource(String damageType) {
	}
}
