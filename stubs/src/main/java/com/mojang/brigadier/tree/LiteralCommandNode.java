// Stand-in for Brigadier.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Keeps no literal, unlike Brigadier's node; the parent's map key names it.
 */
public class LiteralCommandNode<S> {
	public final Map<String, LiteralCommandNode<S>> children = new LinkedHashMap<>();
	public final Predicate<S> requirement;
	public final Command<S> command;
	public final LiteralCommandNode<S> redirect;

	public LiteralCommandNode(Predicate<S> requirement, Command<S> command, LiteralCommandNode<S> redirect) {
		this.requirement = requirement;
		this.command = command;
		this.redirect = redirect;
	}
}
