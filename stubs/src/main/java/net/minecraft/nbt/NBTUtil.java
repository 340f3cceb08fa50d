package net.minecraft.nbt;

public class NBTUtil {
    /** True when every entry of expected is in actual, compounds compared entry by entry. */
    public static boolean func_181123_a(INBT expected, INBT actual, boolean compareTagList) {
        return matches(expected, actual);
    }

    private static boolean matches(Object expected, Object actual) {
        if (expected == null || expected.equals(actual)) {
            return true;
        }
        if (!(expected instanceof CompoundNBT) || !(actual instanceof CompoundNBT)) {
            return false;
        }
        for (String key : ((CompoundNBT) expected).entries.keySet()) {
            if (!((CompoundNBT) actual).entries.containsKey(key) || !matches(((CompoundNBT) expected).entries.get(key), ((CompoundNBT) actual).entries.get(key))) {
                return false;
            }
        }
        return true;
    }
}
