/*
 * One shop offer as read by Gson: up to two JSON item costs, a type tag and a data payload. Each
 * cost is parsed into a new ItemStack on every call, and a missing cost means an empty stack. The
 * type selects the Action that delivers the goods. satisfiedBy and take compare two offered
 * payment stacks with the costs slot by slot, and take shrinks the offered stacks in place once
 * both match.
 */
package com.teldalin.npccreator.json.shop;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.teldalin.npccreator.json.dialog.response.Action;
import com.teldalin.npccreator.json.shop.action.ShopCommandAction;
import com.teldalin.npccreator.json.shop.action.ShopItemStackAction;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.crafting.CraftingHelper;

public class ShopItem {

    @Expose
    private String name;

    @Expose
    private JsonElement costOne;

    @Expose
    private JsonElement costTwo;

    @Expose
    private String type;

    @Expose
    private JsonElement data;

    public String getName() {
        return name;
    }

    /**
     * Parsed anew from JSON on each call, so the repeated calls in satisfiedBy and take each build
     * a separate stack.
     */
    public ItemStack getCostOne() {
        if (costOne == null) {
            return ItemStack.field_190927_a;
        }
        return CraftingHelper.getItemStack(costOne.getAsJsonObject(), true);
    }

    public ItemStack getCostTwo() {
        if (costTwo == null) {
            return ItemStack.field_190927_a;
        }
        return CraftingHelper.getItemStack(costTwo.getAsJsonObject(), true);
    }

    public String getType() {
        return type;
    }

    /**
     * Same case-insensitive dispatch as dialog responses. An unknown type gives null, and so does
     * an itemstack payload that parses to an empty stack.
     */
    public Action getAction() {
        if ("itemstack".equalsIgnoreCase(type)) {
            return ShopItemStackAction.getAction(data);
        } else if ("command".equalsIgnoreCase(type)) {
            return ShopCommandAction.getAction(data);
        } else {
            return null;
        }
    }

    /**
     * Builds the stack displayed for this offer. An item offer shows its action's own stack, and a
     * command offer shows a new stack of a fixed item given this offer's name; otherwise the stack
     * is empty. This re-parses the data through getAction on every call.
     */
    public ItemStack getOutputItemStack() {
        final Action action = getAction();
        if (action instanceof ShopItemStackAction) {
            return ((ShopItemStackAction) action).getItemStack();
        }
        else if (action instanceof ShopCommandAction) {
            final ItemStack commandBlock = new ItemStack(Items.field_221747_dJ);
            commandBlock.func_200302_a(new StringTextComponent(name));
            return commandBlock;
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Both slots must hold the matching item, each with an amount at least as large as its cost's
     * amount, so offering 3 against a cost of 5 fails. getCostOne and getCostTwo each run twice
     * here, re-parsing the JSON each time.
     */
    public boolean satisfiedBy(ItemStack itemStackOne, ItemStack itemStackTwo) {
            return isRequiredItem(itemStackOne, getCostOne()) && itemStackOne.func_190916_E() >= getCostOne().func_190916_E() && isRequiredItem(itemStackTwo, getCostTwo()) && itemStackTwo.func_190916_E() >= getCostTwo().func_190916_E();
    }

    /**
     * An empty cost paired with an empty offer matches at once. Otherwise a copy of the offered
     * stack is adjusted for damageable items before the comparison, so the caller's stack is not
     * changed here.
     */
    private boolean isRequiredItem(ItemStack offered, ItemStack cost) {
        if (cost.func_190926_b() && offered.func_190926_b()) {
            return true;
        } else {
            ItemStack itemstack = offered.func_77946_l();

            if (itemstack.func_77973_b().isDamageable(itemstack)) {
                itemstack.func_196085_b(itemstack.func_77952_i());
            }

            // The items must match. When the cost carries NBT, the offered copy must also carry
            // NBT that NBTUtil accepts against it; a cost without NBT ignores any tag on the
            // offer.
            return ItemStack.func_179545_c(itemstack, cost) && (!cost.func_77942_o() || itemstack.func_77942_o() && NBTUtil.func_181123_a(cost.func_77978_p(), itemstack.func_77978_p(), false));
        }
    }

    /**
     * Checks first and returns false without touching anything when the payment falls short.
     * Otherwise it shrinks the given stacks in place, which is why ShopPurchaseMessage passes
     * copies and writes them back afterwards.
     */
    public boolean take(ItemStack itemStackOne, ItemStack itemStackTwo) {
        if (!satisfiedBy(itemStackOne, itemStackTwo)) {
            return false;
        } else {
            itemStackOne.func_190918_g(getCostOne().func_190916_E());
            if (!getCostTwo().func_190926_b()) {
                itemStackTwo.func_190918_g(getCostTwo().func_190916_E());
            }
            return true;
        }
    }
}
