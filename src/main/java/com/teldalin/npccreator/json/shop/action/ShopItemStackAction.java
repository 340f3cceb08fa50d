/*
 * Shop delivery for the "itemstack" type: the payload is parsed as a Forge item JSON object, and
 * the resulting stack is given to the player by handle.
 */
package com.teldalin.npccreator.json.shop.action;

import com.google.gson.JsonElement;
import com.teldalin.npccreator.json.dialog.response.Action;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.crafting.CraftingHelper;

public class ShopItemStackAction extends Action {

    private final ItemStack itemStack;

    public ShopItemStackAction(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    @Override
    public boolean handle(PlayerEntity player) {
        // First tries to add the stack to the player's inventory. If that fails, the stack is
        // dropped as an item entity with no pickup delay and tagged with the player's UUID, and
        // only a failed drop returns false.
        if (player.func_191521_c(itemStack)) {
            return true;
        }

        ItemEntity entityItem = player.func_71019_a(itemStack, false);
        if (entityItem != null) {
            entityItem.func_174868_q();
            entityItem.func_200217_b(player.func_110124_au());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null when the payload parses to an empty stack, and ShopItem.getAction passes that
     * null on as no action.
     */
    public static Action getAction(JsonElement data) {
        final ItemStack stack = CraftingHelper.getItemStack(data.getAsJsonObject(), true);
        if (!stack.func_190926_b()) {
            return new ShopItemStackAction(stack);
        }
        return null;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }
}
