package net.minecraft.util;

/** One line of text as laid out by the font. */
public interface IReorderingProcessor {
    String text();
}
