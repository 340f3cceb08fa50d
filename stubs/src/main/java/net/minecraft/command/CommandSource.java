// Stand-in for Minecraft.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public class CommandSource {
	private final int permissionLevel;

	public CommandSource(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		// Ignores allowLogging, which in Minecraft also informs operators.
		System.out.println(message.getString());
	}

	public void func_197021_a(ITextComponent message) {
		System.out.println(message.getString());
	}
}
