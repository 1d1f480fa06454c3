package com.torledor.sts.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the mod's config once from config/sts.json; without the file the defaults stand.
 */
public class ConfigManager {
    /**
     * Loaded once, then shared; later file edits are not read.
     */
    private static Config config;

    public static Config getConfig() {
        if (config == null) {
            config = load(Path.of("config", "sts.json"));
        }
        return config;
    }

    public static Config load(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            // Keys absent from the file keep the defaults below, since Gson fills a Config built
            // by its no-argument constructor.
            return new Gson().fromJson(reader, Config.class);
        } catch (IOException e) {
            return new Config();
        }
    }

    /**
     * The config's keys and their defaults.
     */
    public static class Config {
        // TRUNCATE, WRAP or SCROLL.
        public String title_overflow_mode = "TRUNCATE";
        public int max_title_width = 120;
        // Pixels per second.
        public int title_scroll_speed = 30;
        public int title_scroll_pause_time_ms = 1000;
    }
}
