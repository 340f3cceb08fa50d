// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.ArrayList;

public class ClassInheritanceMultiMap<T> extends ArrayList<T> {
}
