// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.Map;

public class NBTUtil {
	/** True when every entry of expected is in actual. */
	public static boolean func_181123_a(CompoundNBT expected, CompoundNBT actual, boolean compareTagList) {
		if (expected == null) {
			return true;
		}
		for (Map.Entry<String, Object> entry : expected.entries.entrySet()) {
			if (actual == null || !entry.getValue().equals(actual.entries.get(entry.getKey()))) {
				return false;
			}
		}
		return true;
	}
}
