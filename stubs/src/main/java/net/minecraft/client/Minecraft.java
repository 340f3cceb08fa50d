// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/** The client: its world and player, the open screen, and a GUI of 480x270 scaled pixels. */
public class Minecraft {
	private static Minecraft instance;
	public static boolean looking;
	/**
	 * The size is fixed here; Minecraft works out the scaled size from its window.
	 */
	public final int width = 480;
	public final int height = 270;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final ItemRenderer itemRenderer = new ItemRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final MinecraftServer server;
	public final World field_71441_e;
	public final ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;

	public Minecraft(MinecraftServer server) {
		instance = this;
		this.server = server;
		this.field_71441_e = new World(true, server);
		server.world.client = field_71441_e;
		this.field_71439_g = new ClientPlayerEntity(this, field_71441_e);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public static void draw(String line) {
		if (looking) {
			System.out.println("  " + line);
		}
	}

	public MinecraftServer func_71401_C() {
		return server;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/**
	 * Null just clears the screen here; Minecraft may show the main menu or the death screen
	 * instead.
	 */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null && field_71462_r != screen) {
			field_71462_r.func_231164_f_();
		}
		field_71462_r = screen;
		if (screen != null) {
			screen.func_231158_b_(this, width, height);
		}
	}
}
