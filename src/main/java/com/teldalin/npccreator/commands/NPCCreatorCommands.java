/*
 * Registers an npccreator command node, open only to sources passing func_197034_c(2), whose
 * reload child calls KHLoader.reload() and sends a confirmation message. A second node, nc, under
 * the same requirement, redirects to it, so nc reload reaches the same handler.
 */
package com.teldalin.npccreator.commands;

import com.teldalin.npccreator.json.KHLoader;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;

public class NPCCreatorCommands {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        final LiteralCommandNode<CommandSource> commandNode = dispatcher.register(Commands.func_197057_a("npccreator").requires((commandSource) -> commandSource.func_197034_c(2))
                .then(Commands.func_197057_a("reload").executes((context) -> reload(context.getSource()))));
        dispatcher.register(Commands.func_197057_a("nc").requires((commandSource) -> commandSource.func_197034_c(2)).redirect(commandNode));
    }

    private static int reload(CommandSource source) {
        KHLoader.reload();
        source.func_197030_a(new StringTextComponent("NPC Creator Config Reloaded"), true);
        // Returns 0 on every run; any failure in reload shows up as an exception, not as this
        // value.
        return 0;
    }
}
