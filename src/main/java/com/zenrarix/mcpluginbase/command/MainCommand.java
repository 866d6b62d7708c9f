/*
 * Routes /name <argument> ... to the ArgumentCommand registered under that first argument,
 * ignoring case. The permission check comes first, and the remaining arguments are passed on. A
 * bare /name goes to customHelp, which subclasses override to print their own help.
 */
package com.zenrarix.mcpluginbase.command;

import com.zenrarix.mcpluginbase.message.Message;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * A command whose first argument names one of its argument commands; without an argument it shows
 * its help.
 */
public abstract class MainCommand implements CommandExecutor {

    private final String name;
    /**
     * Keys are lower-cased when added, and lookups lower-case args[0], so "/zcore RULES" finds
     * "rules". A second command with the same name replaces the first.
     */
    private final HashMap<String, ArgumentCommand> argumentCommands = new HashMap<>();

    public MainCommand(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public MainCommand addArgumentCommands(ArgumentCommand... commands) {
        for (var command : commands) argumentCommands.put(command.getName().toLowerCase(), command);
        return this;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return run(sender, command, args);
    }

    /**
     * Once an argument is given, this always returns true, even for unknown or refused arguments.
     * Only customHelp can make Bukkit print the usage.
     */
    public boolean run(CommandSender sender, Command cmd, String[] args) {
        if (args.length == 0) return customHelp(sender);

        var argumentCommand = argumentCommands.get(args[0].toLowerCase());
        if (argumentCommand == null) {
            Message.INVALID_COMMAND.send(sender);
            return true;
        }
        if (!argumentCommand.getPermission().isEmpty() && !sender.hasPermission(argumentCommand.getPermission())) {
            Message.NO_PERMISSION.send(sender);
            return true;
        }
        // Drops the argument's own name, so "/zcore rules a b" runs rules with [a, b], and "/zcore
        // rules" alone passes an empty array.
        argumentCommand.run(sender, Arrays.copyOfRange(args, 1, args.length));
        return true;
    }

    /**
     * Without its own help, false makes Bukkit show the usage of /name.
     */
    public boolean customHelp(CommandSender receiver) {
        return false;
    }
}
