// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;

public interface Entity {

    String getName();

    EntityType getType();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    EntityDamageEvent getLastDamageCause();
}
