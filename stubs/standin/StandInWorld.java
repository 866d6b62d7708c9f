// Stand-in world of the stand-in server: the one world "world", spawn 0 64 0; prints each change.
package standin;

import org.bukkit.Location;
import org.bukkit.World;

public class StandInWorld implements World {

    private final StandInServer server;
    public long time;
    public boolean storm;

    StandInWorld(StandInServer server) {
        this.server = server;
    }

    @Override
    public String getName() {
        return "world";
    }

    @Override
    public void setTime(long time) {
        // Kept as given; Bukkit sets only the time of day, modulo 24000.
        this.time = time;
        server.print("* world time " + time);
    }

    @Override
    public void setStorm(boolean storm) {
        this.storm = storm;
        server.print("* world storm " + storm);
    }

    @Override
    public Location getSpawnLocation() {
        return new Location(this, 0, 64, 0);
    }
}
