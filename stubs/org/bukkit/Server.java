// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

    List<World> getWorlds();

    BukkitScheduler getScheduler();

    PluginManager getPluginManager();

    int broadcastMessage(String message);

    /** Sends the message to the online players holding the permission and returns how many. */
    int broadcast(String message, String permission);

    Player getPlayer(String name);

    World getWorld(String name);
}
