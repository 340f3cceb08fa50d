package net.minecraft.client.renderer;

/** Where render types get their vertex buffers; the stand-in draws no vertices. */
public interface IRenderTypeBuffer {
}
