/*
 * Sets the sender's world time to tick 0, the start of day, for a player holding the command's
 * permission; console senders get no change or reply.
 */
package me.ixvanex.zcore.command.moderator;

import com.zenrarix.mcpluginbase.message.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Day implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(command.getPermission())){
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        if (sender instanceof Player) {
            var p = (Player) sender;
            // World time is shared, so every player in that world sees the change.
            Bukkit.getWorld(p.getWorld().getName()).setTime(0);
            Message.TIME_SET_DAY.send(p);
        }
        return true;
    }
}
