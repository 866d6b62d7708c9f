/*
 * Collects the plugin's listener objects once and registers them all with the server's plugin
 * manager.
 */
package com.zenrarix.mcpluginbase.event;

import java.util.ArrayList;

import me.ixvanex.zcore.events.PlayerDeathsEvent;
import me.ixvanex.zcore.events.PlayerJoinEvent;
import me.ixvanex.zcore.events.PlayerQuitEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EventManager {

    private static EventManager manager;

    private ArrayList<Listener> listeners;

    /**
     * Creates one object of each listener class.
     */
    private EventManager() {
        listeners = new ArrayList<>();

        listeners.add(new PlayerJoinEvent());
        listeners.add(new PlayerQuitEvent());
        listeners.add(new PlayerDeathsEvent());

        manager = this;
    }

    public static void registerAll(JavaPlugin plugin) {
        // Builds the list lazily on the first call; later calls reuse the same listener objects.
        if (manager == null) manager = new EventManager();
        PluginManager pm = Bukkit.getPluginManager();
        manager.listeners.forEach(l -> pm.registerEvents(l, plugin));
    }
}
