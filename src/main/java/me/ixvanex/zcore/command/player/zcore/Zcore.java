/*
 * Defines the zcore main command, which passes execution to the base MainCommand unchanged and
 * supplies its own help page of colored lines.
 */
package me.ixvanex.zcore.command.player.zcore;

import com.zenrarix.mcpluginbase.command.MainCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Zcore extends MainCommand {
    public Zcore() {
        super("zcore");
    }

    @Override
    public boolean run(CommandSender sender, Command cmd, String[] args) {
        // The override adds nothing; all handling is left to MainCommand.
        return super.run(sender, cmd, args);
    }

    @Override
    public boolean customHelp(CommandSender receiver) {
        receiver.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a&lzCore"));
        // The &m code strikes the dashes through, which draws a horizontal rule.
        receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&m-----------------------"));
        // Translating an empty string gives an empty line, used as a spacer inside the box.
        receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
        receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f - Rules: &c/Zcore rules"));
        receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
        receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&m-----------------------"));
        receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fYou can find extensions at my bukkit page"));
        receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fPlugin created by: &a&lKestrelwin"));

        return true;
    }
}
