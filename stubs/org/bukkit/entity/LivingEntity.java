// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {

    Player getKiller();
}
