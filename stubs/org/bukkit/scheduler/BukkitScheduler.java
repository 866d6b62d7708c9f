// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

    /** Runs the task once, after the given number of ticks (20 a second). */
    BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);
}
