/*
 * Loads NPC, dialog and shop definitions from JSON files under the mod's config folder into three
 * static maps keyed by file name. It then groups the NPCs into NPCCreator.TO_SPAWN by the chunk
 * that their x and z fall in. reload clears all four collections first, so after it only the files
 * present now are loaded. A folder or file that fails is reported and skipped rather than ending
 * the load.
 */
package com.teldalin.npccreator.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teldalin.npccreator.NPCCreator;
import com.teldalin.npccreator.json.dialog.Dialog;
import com.teldalin.npccreator.json.shop.Shop;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.util.math.ChunkPos;
import net.minecraftforge.fml.loading.FMLPaths;

/** Reads config/npccreator/{npcs,dialogs,shops}/ID.json; NPCs in the order of their file names. */
public class KHLoader {
    /**
     * A linked map keeps the sorted load order, so the first NPC file, alice in ServerTest, is the
     * first value.
     */
    public static final Map<String, NPCData> NPC_MAP = new LinkedHashMap<>();
    public static final Map<String, Dialog> DIALOG_MAP = new HashMap<>();
    public static final Map<String, Shop> SHOP_MAP = new HashMap<>();

    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public static void reload() {
        NPC_MAP.clear();
        DIALOG_MAP.clear();
        SHOP_MAP.clear();
        // TO_SPAWN is cleared along with the maps, so NPCs queued by an earlier load, placed or
        // not, are dropped and rebuilt below.
        NPCCreator.TO_SPAWN.clear();

        Path folder = FMLPaths.CONFIGDIR.get().resolve(NPCCreator.MOD_ID);
        load(folder.resolve("npcs"), NPCData.class, NPC_MAP, NPCData::setId);
        // Dialog has no id to set, so its setter does nothing.
        load(folder.resolve("dialogs"), Dialog.class, DIALOG_MAP, (dialog, id) -> { });
        load(folder.resolve("shops"), Shop.class, SHOP_MAP, Shop::setId);

        for (NPCData npc : NPC_MAP.values()) {
            // The shift x >> 4 divides by 16 and rounds down even for negative values: x 80, z -80
            // gives chunk 5, -5, as ServerTest checks. computeIfAbsent makes one list per chunk,
            // so NPCs in the same chunk queue together in load order.
            NPCCreator.TO_SPAWN.computeIfAbsent(new ChunkPos(npc.getX() >> 4, npc.getZ() >> 4), pos -> new ArrayList<>()).add(npc);
        }
    }

    /** A missing folder loads nothing; a file that does not parse is named on stderr and skipped. */
    private static <T> void load(Path folder, Class<T> type, Map<String, T> map, BiConsumer<T, String> setId) {
        if (!Files.isDirectory(folder)) {
            return;
        }
        List<Path> files;
        try (Stream<Path> list = Files.list(folder)) {
            // Files.list gives no fixed order, so the paths are sorted to make NPC order
            // repeatable.
            files = list.filter(file -> file.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        } catch (IOException e) {
            System.err.println("Failed to list " + folder + ": " + e);
            return;
        }
        for (Path file : files) {
            // Only a trailing .json is cut, so mira.json gives the id mira.
            String id = file.getFileName().toString().replaceFirst("\\.json$", "");
            try (Reader reader = Files.newBufferedReader(file)) {
                T value = GSON.fromJson(reader, type);
                // Gson returns null for an empty file. Throwing here sends that file down the same
                // skip path as a parse error.
                if (value == null) {
                    throw new IOException("empty file");
                }
                setId.accept(value, id);
                map.put(id, value);
            } catch (IOException | RuntimeException e) {
                System.err.println("Failed to load " + file + ": " + e.getMessage());
            }
        }
    }
}
