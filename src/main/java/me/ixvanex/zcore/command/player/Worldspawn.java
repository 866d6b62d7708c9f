/*
 * Teleports the sender, or with a name another online player, to the spawn point of the server's
 * first listed world. The command's own permission covers a self-teleport; moving someone else
 * also needs zcore.moderator.worldspawn.
 */
package me.ixvanex.zcore.command.player;

import com.zenrarix.mcpluginbase.message.Message;
import com.zenrarix.mcpluginbase.message.Replaceable;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Worldspawn implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(command.getPermission())){
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        // Index 0 is used whatever world the sender is in, so this spawn may lie in a different
        // world from the sender.
        World world = Bukkit.getServer().getWorlds().get(0);

        if (sender instanceof Player) {
            Player p = (Player) sender;
            Location worldspawn = world.getSpawnLocation();

            if (args.length == 0) {
                p.teleport(worldspawn);
                Message.SEND_TO_WORLDSPAWN.send(p);
                return true;
            }

            if (args.length == 1) {
                Player t = Bukkit.getPlayer(args[0]);
                // Without this extra node the sender gets the no-permission message, even when the
                // name is valid.
                if (p.hasPermission("zcore.moderator.worldspawn")) {
                    if (t == null) {
                        Message.INVALID_ARGUMENTS.send(p);
                        return true;
                    }
                    t.teleport(worldspawn);
                    Message.SEND_TO_WORLDSPAWN.send(t);
                    Message.SENDER_TARGET_TO_WORLDSPAWN.send(p, new Replaceable("{TARGET}", t.getName()));
                    return true;
                }
                Message.NO_PERMISSION.send(p);
                return true;
            }

            // Two or more arguments return false after the warning, so Bukkit also shows the usage
            // text.
            if (args.length > 1) {
                Message.TO_MANY_ARGUMENTS.send(p);
                return false;
            }

        }
        return true;
    }
}
