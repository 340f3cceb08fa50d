// Stand-in for Minecraft.
package net.minecraft.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

public class GoalSelector {
	public final Map<Integer, Goal> goals = new TreeMap<>();

	public void func_75776_a(int priority, Goal goal) {
		// Replaces any goal at the same priority; Minecraft keeps both.
		goals.put(priority, goal);
	}
}
