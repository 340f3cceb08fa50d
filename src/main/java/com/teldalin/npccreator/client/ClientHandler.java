/*
 * Runs during client setup. It registers the NPC entity renderer and binds the shop-buy container
 * type to ShopBuyScreen, so that opening such a container shows that screen.
 */
package com.teldalin.npccreator.client;

import com.teldalin.npccreator.client.gui.screen.inventory.ShopBuyScreen;
import com.teldalin.npccreator.client.renderer.entity.RendererNPC;
import com.teldalin.npccreator.init.EntityRegistry;
import com.teldalin.npccreator.init.NPCCreatorMisc;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientHandler {
    public static void init() {
        RenderingRegistry.registerEntityRenderingHandler(EntityRegistry.ENTITY_TYPE_NPC, RendererNPC::new);

        ScreenManager.func_216911_a(NPCCreatorMisc.SHOP_BUY_CONTAINER, ShopBuyScreen::new);
    }
}
