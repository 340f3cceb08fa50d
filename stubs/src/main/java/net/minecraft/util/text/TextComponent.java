// Stand-in for Minecraft.
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {
	@Override
	public String toString() {
		// Prints the plain text; Minecraft's toString lists text, siblings and style.
		return getString();
	}
}
