// Stand-in player of the stand-in server: prints each message it receives and each change made to it.
package standin;

import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;

public class StandInPlayer implements Player {

    private final StandInServer server;
    private final String name;
    /** The permissions given at join; "*" holds every permission. */
    private final Set<String> permissions;
    private final boolean playedBefore;
    private final boolean banned;
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    Player killer;
    EntityDamageEvent lastDamageCause;

    StandInPlayer(StandInServer server, String name, Set<String> permissions, boolean playedBefore, boolean banned) {
        this.server = server;
        this.name = name;
        this.permissions = permissions;
        this.playedBefore = playedBefore;
        this.banned = banned;
        this.location = server.world.getSpawnLocation();
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Bukkit has no built-in "*" permission and also grants plugin.yml defaults and operator
        // permissions; this stub checks only the given set.
        return permissions.contains("*") || permissions.contains(permission);
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return server.world;
    }

    @Override
    public boolean teleport(Location location) {
        // Always succeeds here; Bukkit returns false when the teleport is cancelled or refused.
        this.location = location;
        server.print("* " + name + " teleported to " + location);
        return true;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        server.print("* " + name + " game mode " + mode);
    }

    @Override
    public boolean isBanned() {
        return banned;
    }

    @Override
    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    @Override
    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    @Override
    public Player getKiller() {
        return killer;
    }
}
