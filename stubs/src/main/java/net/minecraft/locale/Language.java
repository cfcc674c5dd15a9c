/*
 * One shared key-to-text map, filled from lang JSON files; an unknown key reads back unchanged.
 */
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Language: the en_us translations read from each loaded mod's lang file. */
public final class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> storage = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public String getOrDefault(String key) { return storage.getOrDefault(key, key); }

    public void load(Path langFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(langFile)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                    .forEach(entry -> storage.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }
}
