/*
 * Starts the mod inside this JVM against a config of four valid NPCs, one malformed file, one
 * dialog and one shop, keeping what is printed to stderr during start. It then drives the server
 * directly to check the registries, the network version check, command permission levels, spawning
 * on chunk load and unload, and protection from damage. A listener cancels entity joins while
 * refuseJoining is set. All tests share one server and config folder, and two of them change the
 * files and reload.
 */
package com.teldalin.npccreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teldalin.npccreator.entity.NPCEntity;
import com.teldalin.npccreator.init.EntityRegistry;
import com.teldalin.npccreator.init.NPCCreatorMisc;
import com.teldalin.npccreator.json.KHLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.main.Main;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod started in this JVM as the game starts it, for the rules that need a hand on the server. */
class ServerTest {
	/**
	 * Files that a test adds or deletes stay in this folder for every later test.
	 */
	private static Game config;
	private static MinecraftServer server;
	/**
	 * Holds only what was printed while the server started, which includes KHLoader's load errors.
	 */
	private static String stderr;
	/**
	 * Read on every join; while it is true, any entity's join is cancelled.
	 */
	private static boolean refuseJoining;

	@BeforeAll
	static void start() throws Exception {
		config = new Game()
				.file("npcs/alice", "{'name':'Alice','killable':true,'x':48,'y':64,'z':48}")
				.file("npcs/bob", "{'name':'Bob','x':80,'y':64,'z':-80}")
				.file("npcs/dave", "{'name':'Dave','x':144,'y':64,'z':144}")
				.file("npcs/eve", "{'name':'Eve','x':176,'y':64,'z':176}")
				.file("npcs/broken", "{'name': ")
				.file("dialogs/hello", "{'question':'Hi','responses':[]}")
				.file("shops/store", "{'name':'Store','items':[]}");
		// The config lookup must point at the temp folder before the server starts.
		FMLPaths.loadAbsolutePaths(config.dir);
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush makes sure the captured text is complete by the time it is read back.
		System.setErr(new PrintStream(captured, true));
		server = Main.start();
		System.setErr(err);
		stderr = captured.toString();
		// Registered after start, so only joins that happen during tests can be refused.
		MinecraftForge.EVENT_BUS.addListener((EntityJoinWorldEvent event) -> event.setCanceled(refuseJoining));
	}

	private static NPCEntity npc(String id) {
		// A linear search by NPC id; it returns null when no such entity is in the world.
		for (Entity entity : server.world.entities()) {
			if (entity instanceof NPCEntity && id.equals(((NPCEntity) entity).getNPCId())) {
				return (NPCEntity) entity;
			}
		}
		return null;
	}

	@Test
	void modStartRegistersItsPartsAndItsChannelTakesOnlyVersionOne() {
		assertSame(EntityRegistry.ENTITY_TYPE_NPC, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("npccreator:npc")));
		assertSame(NPCCreatorMisc.SHOP_BUY_CONTAINER, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("npccreator:shop_buy")));
		// Only version "1" on both sides is accepted; a null remote version is refused as well.
		assertTrue(NPCCreator.NETWORK.accepts("1", "1"));
		assertFalse(NPCCreator.NETWORK.accepts("2", "1") || NPCCreator.NETWORK.accepts("1", "2") || NPCCreator.NETWORK.accepts(null, "1"));
	}

	@Test
	void serverStartLoadsTheConfigAndQueuesEachNPCUnderItsChunk() {
		// broken.json is cut off mid-object, so it is skipped while the rest load, and its name
		// appears on stderr.
		assertTrue(KHLoader.NPC_MAP.containsKey("alice") && KHLoader.DIALOG_MAP.containsKey("hello") && !KHLoader.NPC_MAP.containsKey("broken"));
		assertEquals("store", KHLoader.SHOP_MAP.get("store").getId());
		// bob at 80,-80 falls in chunk 5,-5, and alice at 48,48 in chunk 3,3.
		assertTrue(NPCCreator.TO_SPAWN.containsKey(new ChunkPos(5, -5)) && NPCCreator.TO_SPAWN.containsKey(new ChunkPos(3, 3)));
		assertTrue(stderr.contains("broken.json"), stderr);
	}

	@Test
	void reloadBelowLevelTwoIsRefusedAndAtTwoQueuesANewNPC() throws Exception {
		config.file("npcs/carol", "{'name':'Carol','x':112,'y':64,'z':112}");
		// A level-1 source gets 0 back and nothing reloads, so carol, at 112,112 in chunk 7,7, is
		// not queued.
		assertEquals(0, server.func_195571_aL().func_197059_a(new CommandSource(1), "/nc reload"));
		assertFalse(NPCCreator.TO_SPAWN.containsKey(new ChunkPos(7, 7)));
		// At level 2 the full command name reloads the files and queues carol.
		server.func_195571_aL().func_197059_a(new CommandSource(2), "/npccreator reload");
		assertEquals("carol", NPCCreator.TO_SPAWN.get(new ChunkPos(7, 7)).get(0).getId());
	}

	@Test
	void aFailedPlacementStaysQueuedAndIsPlacedOnALaterLoad() {
		ChunkPos chunk = new ChunkPos(5, -5);
		// Joins are refused only for this one load, so bob's placement fails and he must stay
		// queued. Unloading and loading again places him and empties the chunk's list.
		refuseJoining = true;
		server.world.loadChunk(chunk);
		refuseJoining = false;
		assertNull(npc("bob"));
		assertEquals(1, NPCCreator.TO_SPAWN.get(chunk).size());
		server.world.unloadChunk(chunk);
		server.world.loadChunk(chunk);
		assertEquals("Bob", npc("bob").func_145748_c_().getString());
		assertTrue(NPCCreator.TO_SPAWN.get(chunk).isEmpty());
	}

	/** NPCs are invulnerable, so only the kill command reaches them, and it kills only a killable one. */
	@Test
	void aNonKillableNPCSurvivesAttacksAndTheKillCommandAKillableOneDies() {
		server.world.loadChunk(new ChunkPos(3, 3));
		server.world.loadChunk(new ChunkPos(11, 11));
		NPCEntity alice = npc("alice");
		NPCEntity eve = npc("eve");
		// A 50-point hit from a player and the kill command both leave eve, who is not killable,
		// alive; the same command kills alice, who is.
		eve.func_70097_a(new DamageSource("player"), 50.0F);
		eve.func_174812_G();
		assertTrue(eve.func_70089_S());
		alice.func_174812_G();
		assertFalse(alice.func_70089_S());
	}

	/** Alice, the first NPC, has no dialog or shop, so a player's use of such an NPC passes. */
	@Test
	void aSavedNPCNoLongerConfiguredTakesTheFirstNPCsDataAndTheKillCommand() throws Exception {
		ChunkPos chunk = new ChunkPos(9, 9);
		server.world.loadChunk(chunk);
		// Unloading saves dave, the only entity in that chunk.
		assertEquals(1, server.world.unloadChunk(chunk));
		Files.delete(config.dir.resolve("config/npccreator/npcs/dave.json"));
		// This reload clears the maps, so the id dave no longer matches any file.
		server.func_195571_aL().func_197059_a(new CommandSource(2), "nc reload");
		NPCEntity seen = new NPCEntity(EntityRegistry.ENTITY_TYPE_NPC, new World(true, server));
		seen.setNPCId("dave");
		assertEquals(ActionResultType.PASS, seen.func_184230_a(server.player, Hand.MAIN_HAND));
		// Loading the saved chunk again leaves no dave in the world, and unloading it then saves
		// no entities.
		server.world.loadChunk(chunk);
		assertNull(npc("dave"));
		assertEquals(0, server.world.unloadChunk(chunk));
	}
}
