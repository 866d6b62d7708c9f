// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
