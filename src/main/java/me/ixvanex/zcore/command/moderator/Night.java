/*
 * Sets the sender's world time to tick 14000, in the night part of the 24000-tick day, for a
 * player with the command's permission; console senders get nothing.
 */
package me.ixvanex.zcore.command.moderator;

import com.zenrarix.mcpluginbase.message.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Returning true after the denial keeps Bukkit from also printing the usage text.
        if (!sender.hasPermission(command.getPermission())){
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        if (sender instanceof Player) {
            var p = (Player) sender;
            Bukkit.getWorld(p.getWorld().getName()).setTime(14000);
            Message.TIME_SET_NIGHT.send(p);
        }
        return true;
    }
}
