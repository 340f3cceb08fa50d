// Stand-in for Minecraft.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game: loads the mods on the class path as Forge does, starts the integrated server, lets the
 * player join, then reads the player's actions from standard input, one a line (see the README).
 */
public class Main {
	private static MinecraftServer server;
	private static Minecraft mc;
	private static int mouseX;
	private static int mouseY;

	public static void main(String[] args) throws Exception {
		// Reads only a leading --gameDir pair; Minecraft's launcher parses a full option set in
		// any order.
		FMLPaths.loadAbsolutePaths(Paths.get(args.length > 1 && "--gameDir".equals(args[0]) ? args[1] : "."));
		server = start();
		mc = new Minecraft(server);
		for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
			if (!channel.accepts(channel.version(), channel.version())) {
				System.out.println("Disconnected: channel " + channel.name + " refused version " + channel.version());
				return;
			}
		}
		System.out.println("Player joined the game");
		act("load 0 0");

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null; ) {
			Screen before = mc.field_71462_r;
			try {
				act(line.trim());
				render(false);
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("Missing argument: " + line);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
			if (mc.field_71462_r != before) {
				System.out.println("Screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static MinecraftServer start() throws Exception {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> mods = new java.util.ArrayList<>();
		for (URL url : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			String toml = new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A").next();
			Path root = Paths.get(url.toURI()).getParent().getParent();
			List<String> names;
			try (Stream<Path> files = Files.walk(root)) {
				names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).collect(Collectors.toList());
			}
			for (String name : names) {
				Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, Main.class.getClassLoader());
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null) {
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
				Mod mod = type.getAnnotation(Mod.class);
				// Matches the mod id by a pattern over the raw mods.toml text, where Forge parses
				// the file as TOML.
				if (mod != null && Pattern.compile("modId\\s*=\\s*\"" + Pattern.quote(mod.value()) + "\"").matcher(toml).find()) {
					mods.add(type);
				}
			}
		}
		for (Class<?> mod : mods) {
			mod.getConstructor().newInstance();
		}
		// Only the entity and container registries get Register events, and no common setup event
		// is posted; Forge fires a Register event for every registry and a common setup event
		// before client setup.
		modBus.post(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		modBus.post(new RegistryEvent.Register(ContainerType.class, ForgeRegistries.CONTAINERS));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLClientSetupEvent());

		MinecraftServer server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new FMLServerAboutToStartEvent(server));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		server.player = new ServerPlayerEntity(server.world);
		return server;
	}

	private static void act(String line) {
		String[] words = line.split(" +");
		String rest = line.substring(words[0].length()).trim();
		Screen screen = mc.field_71462_r;
		if (line.startsWith("/")) {
			server.func_195571_aL().func_197059_a(server.player.func_195051_bN(), line);
			return;
		}
		if (screen == null && Arrays.asList("click", "press", "drag", "scroll", "esc").contains(words[0])) {
			System.out.println("No screen is open");
			return;
		}
		switch (words[0]) {
			case "":
				break;
			case "op":
				server.player.permissionLevel = 4;
				System.out.println("Made Player a server operator");
				break;
			case "load":
				ChunkPos load = new ChunkPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
				System.out.println(server.world.loadChunk(load) ? "Loaded chunk " + load : "Chunk " + load + " is already loaded");
				break;
			case "unload":
				ChunkPos unload = new ChunkPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
				int saved = server.world.unloadChunk(unload);
				System.out.println(saved < 0 ? "Chunk " + unload + " is not loaded" : "Unloaded chunk " + unload + ", " + saved + " entities saved");
				break;
			case "use":
				System.out.println("Used " + words[1] + ": " + find(mc.field_71441_e, words[1]).func_184230_a(mc.field_71439_g, Hand.MAIN_HAND));
				find(server.world, words[1]).func_184230_a(server.player, Hand.MAIN_HAND);
				break;
			case "kill":
				Entity victim = find(server.world, words[1]);
				victim.func_174812_G();
				System.out.println(victim.func_70089_S() ? words[1] + " survived" : "Killed " + words[1]);
				break;
			case "draw":
				Entity entity = find(mc.field_71441_e, words[1]);
				Minecraft.looking = true;
				new EntityRendererManager().func_78713_a(entity).func_225623_a_(entity, 0.0F, 0.0F, new MatrixStack(), new IRenderTypeBuffer() { }, 15728880);
				Minecraft.looking = false;
				break;
			case "click":
				for (Widget button : screen.func_231039_at__()) {
					if (button.field_230694_p_ && button.func_230458_i_().getString().equals(rest)) {
						mouseX = button.field_230690_l_ + button.field_230688_j_ / 2;
						mouseY = button.field_230691_m_ + button.field_230689_k_ / 2;
						screen.func_231044_a_(mouseX, mouseY, 0);
						return;
					}
				}
				System.out.println("No button " + rest);
				break;
			case "press":
			case "drag":
				int x = Integer.parseInt(words[1]);
				int y = Integer.parseInt(words[2]);
				if ("press".equals(words[0])) {
					screen.func_231044_a_(x, y, 0);
				} else {
					screen.func_231045_a_(x, y, 0, x - mouseX, y - mouseY);
				}
				mouseX = x;
				mouseY = y;
				break;
			case "scroll":
				screen.func_231043_a_(mouseX, mouseY, Double.parseDouble(words[1]));
				break;
			case "slot":
				JsonObject json = new JsonObject();
				json.addProperty("item", words[2]);
				json.addProperty("count", Integer.parseInt(words[3]));
				ItemStack stack = CraftingHelper.getItemStack(json, false);
				// Sets the client and server slots directly, where Minecraft's server sends slot
				// contents to the client in packets.
				mc.field_71439_g.field_71070_bA.func_75141_a(Integer.parseInt(words[1]), stack.func_77946_l());
				server.player.field_71070_bA.func_75141_a(Integer.parseInt(words[1]), stack);
				break;
			case "esc":
				screen.func_231175_as__();
				break;
			case "look":
				if (words.length > 2) {
					mouseX = Integer.parseInt(words[1]);
					mouseY = Integer.parseInt(words[2]);
				}
				render(true);
				break;
			case "inv":
				for (int i = 0; i < server.player.field_71071_by.func_70302_i_(); i++) {
					if (!server.player.field_71071_by.func_70301_a(i).func_190926_b()) {
						System.out.println("slot " + i + ": " + server.player.field_71071_by.func_70301_a(i));
					}
				}
				for (Entity lying : server.world.entities()) {
					if (lying instanceof ItemEntity) {
						System.out.println("lying: " + lying);
					}
				}
				break;
			default:
				System.out.println("Unknown action: " + words[0]);
		}
	}

	private static Entity find(World world, String id) {
		for (Entity entity : world.entities()) {
			if (entity instanceof LivingEntity && entity.getDataManager().holds(id)) {
				return entity;
			}
		}
		throw new IllegalArgumentException("No entity " + id + " in the loaded chunks");
	}

	private static void render(boolean look) {
		if (mc.field_71462_r == null) {
			System.out.print(look ? "No screen is open\n" : "");
			return;
		}
		Minecraft.looking = look;
		try {
			mc.field_71462_r.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0.0F);
		} finally {
			Minecraft.looking = false;
		}
	}
}
