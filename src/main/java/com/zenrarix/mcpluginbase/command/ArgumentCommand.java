package com.zenrarix.mcpluginbase.command;

import org.bukkit.command.CommandSender;

/**
 * A first argument of a MainCommand, such as "rules" in /zcore rules. An empty permission means
 * none is needed.
 */
public abstract class ArgumentCommand {

    private final String name;
    private final String permission;

    public ArgumentCommand(String name, String permission) {
        this.name = name;
        this.permission = permission;
    }

    public String getName() {
        return name;
    }

    public String getPermission() {
        return permission;
    }

    /**
     * @param args the arguments after the command's own name
     */
    public abstract void run(CommandSender sender, String[] args);
}
