/*
 * Action for the "shop" response type. The payload string is a shop id, and handle looks it up in
 * KHLoader.SHOP_MAP each time it runs, so the map's current contents are used rather than those
 * present when the dialog was parsed.
 */
package com.teldalin.npccreator.json.dialog.response;

import com.google.gson.JsonElement;
import com.teldalin.npccreator.client.gui.screen.ShopScreen;
import com.teldalin.npccreator.json.KHLoader;
import com.teldalin.npccreator.json.shop.Shop;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ShopAction extends Action {

    private final String shopId;

    public ShopAction(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public boolean handle(PlayerEntity player) {
        final Shop shopData = KHLoader.SHOP_MAP.get(shopId);

        // Only a client player gets the screen; for any other player nothing opens and false is
        // returned. The lookup comes first, so an unknown id still opens a ShopScreen, built with
        // null data.
        if (player instanceof ClientPlayerEntity) {
            Minecraft.func_71410_x().func_147108_a(new ShopScreen(shopData));
            return true;
        }

        return false;
    }

    public static ShopAction getAction(JsonElement handler) {
        return new ShopAction(handler.getAsString());
    }
}
