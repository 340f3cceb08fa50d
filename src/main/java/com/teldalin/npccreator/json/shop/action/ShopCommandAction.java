/*
 * Shop delivery for the "command" type: the payload string is kept as a command and run for the
 * buying player when handle is called.
 */
package com.teldalin.npccreator.json.shop.action;

import com.google.gson.JsonElement;
import com.teldalin.npccreator.json.dialog.response.Action;

import net.minecraft.entity.player.PlayerEntity;

public class ShopCommandAction extends Action {

    private final String command;

    public ShopCommandAction(String command) {
        this.command = command;
    }

    @Override
    public boolean handle(PlayerEntity player) {
        // The command runs only in a server-side world, through the server's command manager with
        // the player's command source. handle returns true on either side, even when nothing ran.
        if (!player.field_70170_p.func_201670_d()) {
            player.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(player.func_195051_bN(), command);
        }
        return true;
    }

    public static Action getAction(JsonElement data) {
        return new ShopCommandAction(data.getAsString());
    }
}
