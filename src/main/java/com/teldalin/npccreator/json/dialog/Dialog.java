/*
 * Gson-loaded dialog step: a question string that getQuestion wraps in a fresh text component on
 * every call, plus the responses a player may choose.
 */
package com.teldalin.npccreator.json.dialog;

import com.google.gson.annotations.Expose;

import net.minecraft.util.text.StringTextComponent;

public class Dialog {

    @Expose
    private String question;

    @Expose
    private DialogResponse[] responses;

    public StringTextComponent getQuestion() {
        return new StringTextComponent(question);
    }

    public DialogResponse[] getResponses() {
        return responses;
    }
}
