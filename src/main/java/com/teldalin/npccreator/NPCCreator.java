/*
 * Spawns configured NPCs into chunks as they load, protects unkillable NPCs, and sets up the mod's
 * network channel and commands. Pending NPC data is queued in TO_SPAWN by chunk position. Each
 * chunk load looks up its entry, skips NPCs whose id is already among the chunk's entities, and
 * spawns the rest. It then drops the entries that were found or spawned, so failed ones are
 * retried on a later load. onServerStarting must run before any queued chunk loads, because it
 * reloads the data and fills dimensionTypes, which the chunk handler reads.
 */
package com.teldalin.npccreator;

import com.teldalin.npccreator.client.ClientHandler;
import com.teldalin.npccreator.commands.NPCCreatorCommands;
import com.teldalin.npccreator.entity.NPCEntity;
import com.teldalin.npccreator.init.EntityRegistry;
import com.teldalin.npccreator.json.KHLoader;
import com.teldalin.npccreator.json.NPCData;
import com.teldalin.npccreator.network.ShopPurchaseMessage;
import com.teldalin.npccreator.network.ShopSelectMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.Entity;
import net.minecraft.util.ClassInheritanceMultiMap;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("npccreator")
@Mod.EventBusSubscriber(modid = NPCCreator.MOD_ID)
public class NPCCreator {
	/**
	 * NETWORK is a static field, so it is built when the class initializes, before this
	 * constructor registers messages on it.
	 */
	public NPCCreator() {
		// Discriminators 0 and 1 identify the packet types on the wire, so both sides must
		// register the same types under the same numbers. The handler goes through enqueueWork so
		// that handle runs on the main game thread rather than the network thread.
		NETWORK.registerMessage(0, ShopPurchaseMessage.class, ShopPurchaseMessage::encode, ShopPurchaseMessage::decode, (message, context) -> context.get().enqueueWork(() -> {
			ShopPurchaseMessage.handle(message, context);
			context.get().setPacketHandled(true);
		}));

		NETWORK.registerMessage(1, ShopSelectMessage.class, ShopSelectMessage::encode, ShopSelectMessage::decode, (message, context) -> context.get().enqueueWork(() -> {
			ShopSelectMessage.handle(message, context);
			context.get().setPacketHandled(true);
		}));

		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.addListener(this::setupClient);
	}

	private void setupClient(FMLClientSetupEvent event) {
		ClientHandler.init();
	}

	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		NPCCreatorCommands.register(event.getDispatcher());
	}

	public static final String MOD_ID = "npccreator";

	/**
	 * Pending spawns keyed by chunk position. A list left here keeps its unspawned entries until a
	 * later load of that chunk, and a list emptied by removals stays in the map as an empty entry.
	 */
	public static final Map<ChunkPos, List<NPCData>> TO_SPAWN = new HashMap<>();

	/**
	 * Must be set before any chunk with queued data loads, because onChunkLoad reads it with no
	 * null check.
	 */
	public static Registry<DimensionType> dimensionTypes = null;

	@SubscribeEvent
	public static void onServerStarting(FMLServerAboutToStartEvent event) {
		KHLoader.reload();
		dimensionTypes = DynamicRegistries.func_239770_b_().func_230520_a_();
	}

	@SubscribeEvent
	public static synchronized void onChunkLoad(final ChunkEvent.Load event) {
		List<NPCData> data = TO_SPAWN.get(event.getChunk().func_76632_l());
		if (data == null)
			return;

		// Entries to drop are collected here and removed after the loop, because removing them
		// from data while iterating would throw a ConcurrentModificationException.
		List<NPCData> removeNPCData = new ArrayList<>();

		for (NPCData npcData : data) {
			IWorld world = event.getWorld();

			if (world == null || world.func_201670_d())
				continue;

			ResourceLocation type = dimensionTypes.func_177774_c(world.func_230315_m_());

			// A dimension type with no registered name leaves the entry queued.
			if(type == null)
				continue;

			// Only full Chunk instances carry entity sections, so any other chunk kind leaves the
			// entry queued.
			if(!(event.getChunk() instanceof net.minecraft.world.chunk.Chunk))
				continue;

			net.minecraft.world.chunk.Chunk chunk = (net.minecraft.world.chunk.Chunk) event.getChunk();

			if (chunk == null)
				continue;

			boolean foundEntity = false;

			// Looks for an NPCEntity with the same NPC id in every entity section, so an NPC saved
			// with the chunk is not spawned a second time.
			for (ClassInheritanceMultiMap<Entity> entitySection : chunk.func_177429_s()) {
				for (Entity entity : entitySection) {
					if (entity instanceof NPCEntity && npcData.getId().equals(((NPCEntity) entity).getNPCId())) {
						foundEntity = true;
						break;
					}
				}
			}

			if(foundEntity) {
				removeNPCData.add(npcData);
				continue;
			}

			NPCEntity entity = new NPCEntity(EntityRegistry.ENTITY_TYPE_NPC, (ServerWorld) world);
			// Copies the queued data onto the new entity before it is added to the world.
			npcData.setData(entity);

			// Only a successful add removes the entry. On failure the entry stays and is tried
			// again on the chunk's next load.
			if (world.func_217376_c(entity)) {
				System.out.println("Spawned NPC " + npcData.getId());
				removeNPCData.add(npcData);
			} else {
				System.out.println("Failed to place NPC " + npcData.getId());
			}
		}

		// Example: with three queued entries, where one is already present, one spawns and one
		// fails to place, a one-entry list remains under this chunk's position.
		data.removeAll(removeNPCData);
		TO_SPAWN.put(event.getChunk().func_76632_l(), data);
	}

	@SubscribeEvent
	public static void onNPCDeath(LivingDeathEvent event) {
		// Cancelling the death keeps an unkillable NPC alive, but an NPC with a null id is still
		// allowed to die.
		if(event.getEntity() instanceof NPCEntity) {
			if(!((NPCEntity) event.getEntity()).getNPCData().isKillable()) {
				if(((NPCEntity) event.getEntity()).getNPCId() != null) {
					event.setCanceled(true);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onNPCHurt(LivingAttackEvent event) {
		// Cancelling the attack blocks damage to any unkillable NPC, whatever its id.
		if(event.getEntity() instanceof NPCEntity) {
			if(!((NPCEntity) event.getEntity()).getNPCData().isKillable()) {
				event.setCanceled(true);
			}
		}
	}

	private static final String PROTOCOL_VERSION = "1";

	/**
	 * Both predicates accept a peer only when its reported version equals "1". Objects.equals
	 * rejects a null version instead of throwing.
	 */
	public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
			new ResourceLocation(NPCCreator.MOD_ID, "main"),
			() -> PROTOCOL_VERSION,
			s -> {
				return Objects.equals(s, PROTOCOL_VERSION);
			},
			s -> {
				return Objects.equals(s, PROTOCOL_VERSION);
			});
}
