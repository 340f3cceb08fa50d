package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper {
    /** {"item": "minecraft:diamond", "count": 2, "nbt": {...}}; an unknown item is refused. */
    public static ItemStack getItemStack(JsonObject json, boolean readNBT) {
        if (!json.has("item")) {
            throw new JsonSyntaxException("Missing item, expected to find a string");
        }
        String name = json.get("item").getAsString();
        Item air = Items.field_190931_a;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (item == null || item == air) {
            throw new JsonSyntaxException("Unknown item '" + name + "'");
        }
        ItemStack stack = new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
        if (readNBT && json.has("nbt")) {
            stack.func_77982_d(toNBT(json.getAsJsonObject("nbt")));
        }
        return stack;
    }

    private static CompoundNBT toNBT(JsonObject json) {
        CompoundNBT tag = new CompoundNBT();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                tag.func_218657_a(entry.getKey(), toNBT(value.getAsJsonObject()));
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                tag.func_74780_a(entry.getKey(), value.getAsDouble());
            } else {
                tag.func_74778_a(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return tag;
    }
}
