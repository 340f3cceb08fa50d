package com.teldalin.npccreator;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

/** A game folder with a config, played by starting the game and typing the player's actions. */
final class Game {
	final Path dir;

	Game() throws IOException {
		dir = Files.createTempDirectory("npccreator");
	}

	/** Writes config/npccreator/PATH.json; single quotes stand for double ones. */
	Game file(String path, String json) throws IOException {
		Path file = dir.resolve("config/npccreator/" + path + ".json");
		Files.createDirectories(file.getParent());
		Files.write(file, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
		return this;
	}

	String play(String... actions) throws Exception {
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"net.minecraft.client.main.Main", "--gameDir", dir.toString()).redirectErrorStream(true).start();
		try (OutputStream in = game.getOutputStream()) {
			in.write(String.join("\n", actions).getBytes(StandardCharsets.UTF_8));
		}
		String out = new Scanner(game.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		game.waitFor();
		return out;
	}
}
