/*
 * Defines the shop-buy container type and registers it as npccreator:shop_buy. On the client, the
 * factory rebuilds a ShopContainer from the extra bytes sent with the open request, looking the
 * shop up in the maps KHLoader filled.
 */
package com.teldalin.npccreator.init;

import com.teldalin.npccreator.NPCCreator;
import com.teldalin.npccreator.inventory.container.ShopContainer;
import com.teldalin.npccreator.json.KHLoader;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NPCCreator.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class NPCCreatorMisc {
    /** The client builds its container from what ShopSelectMessage writes: the item index, then the shop id. */
    public static final ContainerType<ShopContainer> SHOP_BUY_CONTAINER = IForgeContainerType.create((windowId, inventory, data) -> {
        // The int must be read before the string, because reading them the other way round would
        // misread the buffer. If the shop id is absent from SHOP_MAP, get gives null, and the
        // ShopContainer constructor throws when it calls getItems on it.
        int itemIndex = data.readInt();
        return new ShopContainer(windowId, inventory, KHLoader.SHOP_MAP.get(data.func_218666_n()), itemIndex);
    });

    @SubscribeEvent
    public static void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
        event.getRegistry().register(SHOP_BUY_CONTAINER.setRegistryName(NPCCreator.MOD_ID, "shop_buy"));
    }
}
