// Stand-in for Minecraft 1.20.1's net.minecraft.locale.Language (only what the weapon mod uses): en_us from every
// assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.server.packs.resources.ClasspathResources;

public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized Language m_128107_() {
		if (instance == null)
			instance = new Language();
		return instance;
	}

	private Language() {
		for (Map.Entry<String, URL> e : ClasspathResources.list("assets").entrySet()) {
			// Only each namespace's en_us file is read, so, unlike the game client, no other
			// selected locale is ever loaded.
			if (!e.getKey().matches("[^/]+/lang/en_us\\.json"))
				continue;
			try (Reader reader = new InputStreamReader(e.getValue().openStream(), StandardCharsets.UTF_8)) {
				for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
					entries.put(entry.getKey(), entry.getValue().getAsString());
			} catch (Exception ex) {
				throw new IllegalStateException("Bad language file " + e.getKey(), ex);
			}
		}
	}

	public String m_6834_(String key) {
		return entries.getOrDefault(key, key);
	}
}
