// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

    /** Registers every method of the listener that is marked with EventHandler. */
    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Event event);
}
