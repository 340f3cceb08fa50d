// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

/** Parses a command word by word through literal nodes, checking each node's requirement and following redirects. */
public class CommandDispatcher<S> {
	private final LiteralCommandNode<S> root = new LiteralCommandNode<>(source -> true, null, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		// Replaces a root child of the same name, where Brigadier merges the two.
		root.children.put(command.literal, node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		LiteralCommandNode<S> node = root;
		// Only literal words match here; Brigadier also parses argument nodes.
		for (String word : input.trim().split(" +")) {
			LiteralCommandNode<S> child = node.children.get(word);
			if (child == null || !child.requirement.test(source)) {
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			}
			node = child.redirect != null ? child.redirect : child;
		}
		if (node.command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source));
	}
}
