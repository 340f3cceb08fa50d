// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** Binding checks that a mod's texture is on the class path; the game's own (minecraft:) are taken as present. */
public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		if (!"minecraft".equals(texture.func_110624_b()) && TextureManager.class.getClassLoader().getResource(path) == null) {
			throw new IllegalStateException("Missing texture " + texture);
		}
		Minecraft.draw("texture " + texture);
	}
}
