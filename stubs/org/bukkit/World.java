// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit;

public interface World {

    String getName();

    void setTime(long time);

    void setStorm(boolean hasStorm);

    Location getSpawnLocation();
}
