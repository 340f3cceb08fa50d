/*
 * Common base for dialog and shop outcomes: handle runs the effect for a player and returns a
 * success flag.
 */
package com.teldalin.npccreator.json.dialog.response;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Action {
    public abstract boolean handle(PlayerEntity player);
}
