/*
 * Plugin entry point for the Bukkit server. The constructor lets only one instance exist and
 * stores it for getInstance. onEnable writes the default configs, registers commands and
 * listeners, then schedules database setup.
 */
package com.zenrarix.mcpluginbase;

import com.zenrarix.mcpluginbase.command.CommandManager;
import com.zenrarix.mcpluginbase.configuration.Configs;
import com.zenrarix.mcpluginbase.data.Database;
import com.zenrarix.mcpluginbase.event.EventManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Zmain extends JavaPlugin {

    private static Zmain instance = null;

    /**
     * A second construction throws, so the first instance stays the one returned by getInstance.
     */
    public Zmain() throws IllegalStateException {
        if (instance != null) throw new IllegalStateException("Only one instance can run");
        instance = this;
    }

    /**
     * Throws if called before the server has constructed the plugin.
     */
    public static Zmain getInstance() {
        if (instance == null) throw new IllegalStateException("Cannot get instance: instance is null");
        return instance;
    }

    @Override
    public void onEnable() {
        // Runs first because this creates the Configs singleton, which fills Configs.messages and
        // the other static config fields that later code reads.
        Configs.saveDefaultConfigs(false);
        CommandManager.registerAll(this);
        EventManager.registerAll(this);

        // Set up the database one second (20 ticks) later
        Bukkit.getScheduler().runTaskLater(this, Database::setInstance, 20L);
    }

    @Override
    public void onDisable() {
    }

}
