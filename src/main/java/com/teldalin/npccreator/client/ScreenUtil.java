/*
 * Opens a dialog or shop screen by looking up its id in the maps loaded by KHLoader. An unknown id
 * prints an error and opens nothing.
 */
package com.teldalin.npccreator.client;

import com.teldalin.npccreator.client.gui.screen.DialogScreen;
import com.teldalin.npccreator.client.gui.screen.ShopScreen;
import com.teldalin.npccreator.json.KHLoader;
import com.teldalin.npccreator.json.dialog.Dialog;
import com.teldalin.npccreator.json.shop.Shop;

import net.minecraft.client.Minecraft;

public class ScreenUtil {
    public static void openDialogScreen(String dialogId) {
        Dialog dialog = KHLoader.DIALOG_MAP.get(dialogId);

        // An id missing from the map, including one that has not been loaded yet, prints to stderr
        // and leaves the current screen unchanged.
        if(dialog == null) {
            System.err.printf("Failed to open dialog %s\n", dialogId);
            return;
        }

        // The new screen replaces whatever screen is currently shown, and openShopScreen below
        // follows the same lookup-then-open pattern.
        Minecraft.func_71410_x().func_147108_a(new DialogScreen(dialog));
    }

    public static void openShopScreen(String shopId) {
        Shop shop = KHLoader.SHOP_MAP.get(shopId);

        if(shop == null) {
            System.err.printf("Failed to open shop %s\n", shopId);
            return;
        }

        Minecraft.func_71410_x().func_147108_a(new ShopScreen(shop));
    }
}
