// Stand-in server (no server can be had here): runs one plug-in, prints what it changes and every
// message a player or the console receives. The console and the tests drive it through its methods.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInServer implements Server, PluginManager, BukkitScheduler {

    /** Every line the server printed, in order. */
    public final List<String> printed = new ArrayList<>();
    public final Map<String, StandInPlayer> online = new LinkedHashMap<>();
    /** The console sender holds every permission. */
    public final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print("[CONSOLE] " + message);
        }

        public String getName() {
            return "CONSOLE";
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };
    public final StandInWorld world = new StandInWorld(this);
    public JavaPlugin plugin;

    private final Set<String> joinedBefore = new HashSet<>();
    private final Set<String> banned = new HashSet<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final Timer timer = new Timer(true);

    public StandInServer() {
        Bukkit.setServer(this);
    }

    public synchronized void print(String line) {
        System.out.println(line);
        printed.add(line);
    }

    /** Loads the class that plugin.yml names, with the data folder pluginsFolder/<name>, and enables it. */
    public JavaPlugin enable(File pluginsFolder) throws IOException, ReflectiveOperationException {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            PluginDescriptionFile description = new PluginDescriptionFile(in);
            plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
            plugin.init(description, new File(pluginsFolder, description.getName()));
        }
        plugin.onEnable();
        return plugin;
    }

    public void disable() {
        plugin.onDisable();
        timer.cancel();
    }

    public StandInPlayer join(String name, String... permissions) {
        var player = new StandInPlayer(this, name, Set.of(permissions), !joinedBefore.add(name), banned.contains(name));
        online.put(name, player);
        var event = new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game");
        callEvent(event);
        if (event.getJoinMessage() != null) broadcastMessage(event.getJoinMessage());
        return player;
    }

    public void quit(String name) {
        var event = new PlayerQuitEvent(player(name), "\u00A7e" + name + " left the game");
        // The player leaves the online map before the quit event, whereas Bukkit still lists them
        // as online during it.
        online.remove(name);
        callEvent(event);
        if (event.getQuitMessage() != null) broadcastMessage(event.getQuitMessage());
    }

    /** Marks the name banned; their next join has isBanned. */
    public void ban(String name) {
        // Bukkit refuses a banned player's login; here the banned player still joins, and an
        // online player is not kicked.
        banned.add(name);
    }

    /**
     * Kills the player. A killer hit them for ENTITY_ATTACK, shot them with an arrow for PROJECTILE,
     * and is their killer in any case.
     */
    public void die(String name, DamageCause cause, String killerName) {
        StandInPlayer victim = player(name);
        StandInPlayer killer = killerName == null ? null : player(killerName);
        Entity damager = cause == DamageCause.PROJECTILE && killer != null ? new Arrow(killer) : killer;
        victim.killer = killer;
        victim.lastDamageCause = damager != null && (cause == DamageCause.ENTITY_ATTACK || cause == DamageCause.PROJECTILE)
                ? new EntityDamageByEntityEvent(damager, cause) : new EntityDamageEvent(cause);
        var event = new PlayerDeathEvent(victim, name + " died");
        callEvent(event);
        if (event.getDeathMessage() != null) broadcastMessage(event.getDeathMessage());
    }

    /** Runs "/command args..." for the sender as the server does. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" +");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The command's plugin.yml permission is never tested here; Bukkit denies the sender
            // before the executor runs.
            if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
                sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command: " + e);
        }
    }

    /** What Tab suggests after "/command args..."; a completer's null means the online players' names. */
    public List<String> tab(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ", -1);
        PluginCommand command = plugin.getCommand(words[0]);
        List<String> suggestions = command == null || command.getTabCompleter() == null ? null
                : command.getTabCompleter().onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        // Bukkit's fallback keeps only names that start with the last argument, sorted; this
        // returns every online name.
        return suggestions != null ? suggestions : new ArrayList<>(online.keySet());
    }

    public StandInPlayer player(String name) {
        StandInPlayer player = online.get(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    @Override
    public List<World> getWorlds() {
        return List.of(world);
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public int broadcastMessage(String message) {
        console.sendMessage(message);
        online.values().forEach(p -> p.sendMessage(message));
        return online.size() + 1;
    }

    @Override
    public int broadcast(String message, String permission) {
        var receivers = online.values().stream().filter(p -> p.hasPermission(permission)).toList();
        receivers.forEach(p -> p.sendMessage(message));
        return receivers.size();
    }

    @Override
    public Player getPlayer(String name) {
        // Exact match only; Bukkit's getPlayer also accepts a name prefix.
        return online.values().stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    @Override
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned; Bukkit also registers non-public handlers declared in
        // the listener's class.
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(Map.entry(listener, method));
    }

    @Override
    public void callEvent(Event event) {
        for (var handler : handlers) {
            if (!handler.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.getValue().invoke(handler.getKey(), event);
            } catch (InvocationTargetException e) {
                // A failing handler stops the event here; Bukkit logs the error and goes on to the
                // remaining handlers.
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        // The task runs on the timer's own thread, at 50 ms per tick, not on the server's main
        // thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, delay * 50);
        return new BukkitTask() {
        };
    }

    /** The arrow a killer shot for a PROJECTILE death. */
    private record Arrow(ProjectileSource getShooter) implements Projectile {

        public String getName() {
            return "Arrow";
        }

        public EntityType getType() {
            return EntityType.ARROW;
        }

        public Location getLocation() {
            return null;
        }

        public World getWorld() {
            return null;
        }

        public boolean teleport(Location location) {
            return false;
        }

        public EntityDamageEvent getLastDamageCause() {
            return null;
        }
    }
}
