// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR, CONFIGDIR;

	/**
	 * Defaults to the working directory, while Forge's paths stay unset until loadAbsolutePaths
	 * runs.
	 */
	private static Path gameDir = Paths.get("").toAbsolutePath();

	public static void loadAbsolutePaths(Path rootPath) {
		gameDir = rootPath.toAbsolutePath();
	}

	public Path get() {
		return this == GAMEDIR ? gameDir : gameDir.resolve("config");
	}
}
