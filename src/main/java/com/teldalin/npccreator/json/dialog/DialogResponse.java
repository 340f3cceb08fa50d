/*
 * One answer option of a dialog, read by Gson. It holds the answer text shown to the player, a
 * type tag and a raw JSON payload. getAction turns the payload into an Action by handing it to the
 * factory of the action class that the tag selects.
 */
package com.teldalin.npccreator.json.dialog;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.teldalin.npccreator.json.dialog.response.Action;
import com.teldalin.npccreator.json.dialog.response.CloseDialogAction;
import com.teldalin.npccreator.json.dialog.response.NextDialogAction;
import com.teldalin.npccreator.json.dialog.response.ShopAction;

import net.minecraft.util.text.StringTextComponent;

public class DialogResponse {

    @Expose
    private String answer;

    @Expose
    private String type;

    @Expose
    private JsonElement action;

    public StringTextComponent getAnswer() {
        return new StringTextComponent(answer);
    }

    /**
     * The tag match ignores case, so "Shop" and "SHOP" both select ShopAction. Any other or
     * missing type yields null, so callers must check the result before calling handle.
     */
    public Action getAction() {
        if ("close".equalsIgnoreCase(type)) {
            return CloseDialogAction.getAction(action);
        } else if ("next".equalsIgnoreCase(type)) {
            return NextDialogAction.getAction(action);
        } else if ("shop".equalsIgnoreCase(type)) {
            return ShopAction.getAction(action);
        } else {
            return null;
        }
    }
}
