/*
 * Builds one executor per command name, in a fixed insertion order, and attaches each to the
 * plugin's PluginCommand of that name when registerAll runs. The constructor fills a LinkedHashMap
 * and stores itself in the static manager field. Later registerAll calls therefore reattach the
 * same executor objects instead of creating new ones. An executor that also implements
 * TabCompleter is set as that command's completer too.
 */
package com.zenrarix.mcpluginbase.command;

import java.util.LinkedHashMap;

import me.ixvanex.zcore.command.admin.BroadCast;
import me.ixvanex.zcore.command.admin.Gamemode;
import me.ixvanex.zcore.command.admin.ReloadConfig;
import me.ixvanex.zcore.command.moderator.Day;
import me.ixvanex.zcore.command.moderator.Night;
import me.ixvanex.zcore.command.moderator.Rain;
import me.ixvanex.zcore.command.moderator.Sun;
import me.ixvanex.zcore.command.moderator.Teleport;
import me.ixvanex.zcore.command.moderator.TeleportHere;
import me.ixvanex.zcore.command.player.StaffHelp;
import me.ixvanex.zcore.command.player.Worldspawn;
import me.ixvanex.zcore.command.player.zcore.Information;
import me.ixvanex.zcore.command.player.zcore.RulesCommand;
import me.ixvanex.zcore.command.player.zcore.Zcore;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds the plugin's command executors, keyed by their command in plugin.yml, and sets them on
 * those commands.
 */
public class CommandManager {

    /**
     * Null until the first registerAll call, which builds the instance and keeps it here.
     */
    private static CommandManager manager;

    /**
     * Each key must be a command this plugin declares, because registerAll calls setExecutor on
     * whatever plugin.getCommand returns for that key.
     */
    private LinkedHashMap<String, CommandExecutor> executors;

    private CommandManager() {
        executors = new LinkedHashMap<>();

        executors.put("broadcast", new BroadCast());
        executors.put("gamemode", new Gamemode());
        executors.put("reloadconfig", new ReloadConfig());
        executors.put("day", new Day());
        executors.put("night", new Night());
        executors.put("rain", new Rain());
        executors.put("sun", new Sun());
        executors.put("teleport", new Teleport());
        executors.put("teleporthere", new TeleportHere());
        executors.put("staffhelp", new StaffHelp());
        executors.put("worldspawn", new Worldspawn());

        // addArgumentCommands returns the same object typed as MainCommand, so zcore is a
        // MainCommand. Its map key is whatever name Zcore passes to MainCommand.
        var zcore = new Zcore().addArgumentCommands(new Information(), new RulesCommand());
        executors.put(zcore.getName(), zcore);

        manager = this;
    }

    /**
     * Calling this again reattaches the same executors, because the map is built only while
     * manager is null.
     */
    public static void registerAll(JavaPlugin plugin) {
        // The executors are created once; an executor that also completes Tab is set as completer.
        if (manager == null) manager = new CommandManager();
        manager.executors.forEach((name, executor) -> {
            PluginCommand command = plugin.getCommand(name);
            command.setExecutor(executor);
            // The gamemode test expects a completer, so Gamemode must implement TabCompleter to
            // get one here.
            if (executor instanceof TabCompleter) command.setTabCompleter((TabCompleter) executor);
        });
    }
}
