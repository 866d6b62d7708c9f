package com.zenrarix.mcpluginbase.configuration;

import com.zenrarix.mcpluginbase.Zmain;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The config file "<name>.yml" in the plugin's data folder. The jar's file of the same name is its
 * default.
 */
public class Config {

    private final String name;
    private final File file;
    private FileConfiguration config;

    public Config(String name) {
        this.name = name;
        this.file = new File(Zmain.getInstance().getDataFolder(), name + ".yml");
    }

    /**
     * The file is read on the first call and kept until reloadConfig.
     */
    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    /**
     * Copies the default from the jar when the file is missing, or always when override is true.
     * @param override Determines if the config has to be overridden
     */
    public void saveDefaultConfig(boolean override) {
        if (override || !file.exists()) {
            Zmain.getInstance().saveResource(name + ".yml", true);
            config = null;
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(file);
        } catch (IOException e) {
            Zmain.getInstance().getLogger().log(Level.SEVERE, "Could not save " + file, e);
        }
    }
}
