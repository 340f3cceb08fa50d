/*
 * Action for the "next" response type. The payload must be a JSON string holding a dialog id.
 * handle passes that id to ScreenUtil.openDialogScreen and always returns true, whatever the id
 * is.
 */
package com.teldalin.npccreator.json.dialog.response;

import com.google.gson.JsonElement;
import com.teldalin.npccreator.client.ScreenUtil;

import net.minecraft.entity.player.PlayerEntity;

public class NextDialogAction extends Action {

    private final String id;

    public NextDialogAction(String id) {
        this.id = id;
    }

    @Override
    public boolean handle(PlayerEntity player) {
        ScreenUtil.openDialogScreen(id);
        return true;
    }

    public static Action getAction(JsonElement handler) {
        return new NextDialogAction(handler.getAsString());
    }
}
