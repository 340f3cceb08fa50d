package net.minecraft.util.text;

public interface ITextProperties {
    String getString();
}
