/*
 * Builds the NPC entity type once, 0.6 by 1.8 blocks, in the MISC classification. Two handlers on
 * the mod event bus register that one static instance as npccreator:npc and give it the base mob
 * attribute set.
 */
package com.teldalin.npccreator.init;

import com.teldalin.npccreator.NPCCreator;
import com.teldalin.npccreator.entity.NPCEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NPCCreator.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityRegistry {
    /**
     * This is built when the class loads, so registerEntities only names and registers this same
     * object. ServerTest checks that the registry hands back exactly this instance.
     */
    public static final EntityType<NPCEntity> ENTITY_TYPE_NPC = EntityType.Builder.func_220322_a(NPCEntity::new, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("npc");

    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
        event.getRegistry().register(ENTITY_TYPE_NPC.setRegistryName(NPCCreator.MOD_ID, "npc"));
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ENTITY_TYPE_NPC, MobEntity.func_233666_p_().func_233813_a_());
    }
}
