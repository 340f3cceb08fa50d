package net.minecraft.util.text;

public interface ITextComponent extends ITextProperties {
}
