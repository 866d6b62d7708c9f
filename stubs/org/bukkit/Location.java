// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit;

public class Location {

    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Stand-in only: how the stand-in server prints a place. */
    @Override
    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
