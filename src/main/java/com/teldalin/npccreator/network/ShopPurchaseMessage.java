/*
 * Client-to-server purchase request naming a shop id and an offer name. encode and decode write
 * and read the two strings in the same order. On the server, handle finds the offer by name,
 * charges the two payment slots of the player's open ShopContainer and runs the offer's action.
 */
package com.teldalin.npccreator.network;

import com.teldalin.npccreator.inventory.container.ShopContainer;
import com.teldalin.npccreator.json.KHLoader;
import com.teldalin.npccreator.json.dialog.response.Action;
import com.teldalin.npccreator.json.shop.Shop;
import com.teldalin.npccreator.json.shop.ShopItem;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ShopPurchaseMessage {

    private String shopId;
    private String name;

    public ShopPurchaseMessage() {
    }

    public ShopPurchaseMessage(String shopId, String name) {
        this.shopId = shopId;
        this.name = name;
    }

    public static void encode(ShopPurchaseMessage message, PacketBuffer buf) {
        buf.func_180714_a(message.shopId);
        buf.func_180714_a(message.name);
    }

    public static ShopPurchaseMessage decode(PacketBuffer buf) {
        // Reads must follow encode order, shop id then name, each capped at Short.MAX_VALUE
        // characters.
        final String shopId = buf.func_150789_c(Short.MAX_VALUE);
        final String name = buf.func_150789_c(Short.MAX_VALUE);
        return new ShopPurchaseMessage(shopId, name);
    }

    /**
     * Does nothing when there is no sender, when the shop id is unknown, or when the player's open
     * container is not a ShopContainer.
     */
    public static void handle(ShopPurchaseMessage message, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayerEntity player = ctx.get().getSender();
        if (player == null) {
            return;
        }
        final Shop shop = KHLoader.SHOP_MAP.get(message.shopId);
        if (shop != null) {
            final Container container = player.field_71070_bA;
            if (container instanceof ShopContainer) {
                final ShopContainer shopContainer = (ShopContainer) container;
                for (final ShopItem item : shop.getItems()) {
                    if (item.getName().equals(message.name)) {
                        // Slots 0 and 1 hold the payment. Working on copies means a purchase that
                        // fails leaves the real slots untouched.
                        final ItemStack paymentOne = shopContainer.func_75139_a(0).func_75211_c().func_77946_l();
                        final ItemStack paymentTwo = shopContainer.func_75139_a(1).func_75211_c().func_77946_l();
                        final Action action = item.getAction();
                        // Payment is tried in slot order and then swapped, so the costs match
                        // whichever way round the player placed the stacks. If take succeeds but
                        // handle returns false, the copies are discarded and nothing is charged;
                        // the loop then moves on to any later offer with the same name.
                        if (action != null && (item.take(paymentOne, paymentTwo) || item.take(paymentTwo, paymentOne)) && action.handle(player)) {
                            // The shrunken copies are written back only after the action succeeds,
                            // and the method then returns, so one request buys at most once.
                            shopContainer.func_75141_a(0, paymentOne);
                            shopContainer.func_75141_a(1, paymentTwo);
                            return;
                        }
                    }
                }
            }
        }
    }
}
