/*
 * Holds one purchase: the chosen entry from the shop's item array, plus a two-slot payment
 * inventory of its own. Container slots 0 and 1 are the payment, 2 to 28 the three inventory rows,
 * and 29 to 37 the hotbar, 38 in all. validTrade checks the payment against the item's costs with
 * the two stacks in either order. On close, the payment goes back to the player.
 */
package com.teldalin.npccreator.inventory.container;

import com.teldalin.npccreator.init.NPCCreatorMisc;
import com.teldalin.npccreator.json.shop.Shop;
import com.teldalin.npccreator.json.shop.ShopItem;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/**
 * Buying one shop item: slots 0 and 1 take the payment, in the frames ShopBuyScreen draws, then
 * come the player's inventory rows and hotbar.
 */
public class ShopContainer extends Container {
    private final Shop shop;
    private final ShopItem shopItem;
    /**
     * This inventory belongs to this container alone, so whatever the player puts in it exists
     * only until the container closes.
     */
    private final IInventory payment = new Inventory(2);

    public ShopContainer(int windowId, PlayerInventory playerInventory, Shop shop, int itemIndex) {
        super(NPCCreatorMisc.SHOP_BUY_CONTAINER, windowId);
        this.shop = shop;
        // itemIndex has to fall within the shop's item array; any other value throws
        // ArrayIndexOutOfBoundsException.
        this.shopItem = shop.getItems()[itemIndex];

        this.func_75146_a(new Slot(this.payment, 0, 85, 29));
        this.func_75146_a(new Slot(this.payment, 1, 119, 29));

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Container slot 2 + k maps to inventory index 9 + k. For example, row 1, column 3
                // is inventory index 21, drawn at 62,121. Indexes 0 to 8 are the hotbar, added in
                // the next loop.
                this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 103 + row * 18));
            }
        }

        for (int column = 0; column < 9; ++column) {
            this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 161));
        }
    }

    public Shop getShop() {
        return shop;
    }

    public ShopItem getShopItem() {
        return shopItem;
    }

    public boolean validTrade() {
        ItemStack first = this.func_75139_a(0).func_75211_c();
        ItemStack second = this.func_75139_a(1).func_75211_c();
        // Trying both orders lets a cost listed diamond first still match gold in slot 0 and a
        // diamond in slot 1, which GameTest's swapped payment depends on.
        return shopItem.satisfiedBy(first, second) || shopItem.satisfiedBy(second, first);
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        // Gives the payment stacks back to the player, dropping what does not fit, so closing
        // before buying loses nothing. In GameTest, seven emeralds come back after esc.
        this.func_193327_a(player, player.field_70170_p, this.payment);
    }
}
