/*
 * Action built for the "close" response type. The factory ignores its JSON element, so such a
 * response needs no payload, and handle always returns true.
 */
package com.teldalin.npccreator.json.dialog.response;

import com.google.gson.JsonElement;

import net.minecraft.entity.player.PlayerEntity;

public class CloseDialogAction extends Action {

    @Override
    public boolean handle(PlayerEntity player) {
        player.func_71053_j();
        return true;
    }

    public static CloseDialogAction getAction(JsonElement element) {
        return new CloseDialogAction();
    }
}
