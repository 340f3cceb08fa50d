// Stand-in for Minecraft.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
	public static final StringTextComponent field_240750_d_ = new StringTextComponent("");
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}
}
