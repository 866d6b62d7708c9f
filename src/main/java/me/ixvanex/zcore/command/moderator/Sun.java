/*
 * Clears the storm in the sender's world for a player holding the command's permission and
 * confirms with the sun message.
 */
package me.ixvanex.zcore.command.moderator;

import com.zenrarix.mcpluginbase.message.Message;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sun implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(command.getPermission())){
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        if (sender instanceof Player) {
            var p = (Player) sender;
            World world = p.getWorld();
            world.setStorm(false);
            Message.WEATHER_SET_SUN.send(p);

        }
        // Non-player senders skip the block above and still get true, so no usage text is shown
        // for them.
        return true;
    }
}
