/*
 * Client-to-server request to open the shop container for one offer index of a shop. encode writes
 * an int and then the shop id, and decode reads them back in that order. handle opens the
 * container on the server and sends the same two values to the client as extra open data.
 */
package com.teldalin.npccreator.network;

import com.teldalin.npccreator.inventory.container.ShopContainer;
import com.teldalin.npccreator.json.KHLoader;
import com.teldalin.npccreator.json.shop.Shop;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class ShopSelectMessage {

    private int itemIndex;
    private String shopId;

    public ShopSelectMessage() {
    }

    public ShopSelectMessage(int itemIndex, String shopId) {
        this.itemIndex = itemIndex;
        this.shopId = shopId;
    }

    public static void encode(ShopSelectMessage message, PacketBuffer buf) {
        buf.writeInt(message.itemIndex);
        buf.func_180714_a(message.shopId);
    }

    public static ShopSelectMessage decode(PacketBuffer buf) {
        final int itemIndex = buf.readInt();
        // Unlike ShopPurchaseMessage.decode, this read passes no explicit length cap and so uses
        // the buffer's default string limit.
        final String shopId = buf.func_218666_n();
        return new ShopSelectMessage(itemIndex, shopId);
    }

    public static void handle(ShopSelectMessage message, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayerEntity player = ctx.get().getSender();
        if (player == null) {
            return;
        }
        final Shop shop = KHLoader.SHOP_MAP.get(message.shopId);
        // The lookup result goes straight into ShopContainer, null for an unknown id, together
        // with the index as received. The extra buffer writes the index and then the id, so the
        // client-side reader must take them in that order.
        NetworkHooks.openGui(player, new SimpleNamedContainerProvider((windowId, inventory, entity) -> new ShopContainer(windowId, inventory, shop, message.itemIndex), new StringTextComponent("Shop")), packetBuffer -> {
            packetBuffer.writeInt(message.itemIndex);
            packetBuffer.func_180714_a(message.shopId);
        });
    }
}
