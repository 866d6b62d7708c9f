/*
 * Starts a storm in the sender's world for a player with the command's permission and confirms it
 * with the rain message.
 */
package me.ixvanex.zcore.command.moderator;

import com.zenrarix.mcpluginbase.message.Message;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rain implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(command.getPermission())){
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        if(sender instanceof Player){
            var p = (Player)sender;
            World world = p.getWorld();
            world.setStorm(true);
            Message.WEATHER_SET_RAIN.send(p);
            return true;
        }

        // Only a console or other non-player sender reaches this; false makes Bukkit print the
        // command's usage text from plugin.yml.
        return false;
    }
}
