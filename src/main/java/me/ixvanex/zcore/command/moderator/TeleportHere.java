/*
 * Pulls a named online player to the sender's current location, for a player sender with the
 * command's permission, and tells both of them. Zero arguments and more than one argument both end
 * with false, so Bukkit adds the usage text.
 */
package me.ixvanex.zcore.command.moderator;

import com.zenrarix.mcpluginbase.message.Message;
import com.zenrarix.mcpluginbase.message.Replaceable;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportHere implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(command.getPermission())){
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        if (sender instanceof Player) {
            var p = (Player) sender;

            if (args.length == 0) {
                Message.TO_FEW_ARGUMENTS.send(p);
                return false;
            }

            if (args.length == 1){
                Player t = Bukkit.getPlayer(args[0]);
                if (t == null) {
                    Message.INVALID_ARGUMENTS.send(p);
                    return true;
                }
                // TARGET1 is the moved player and TARGET is the sender, the same roles Teleport
                // fills for its two-name form.
                Replaceable rpl = new Replaceable("{TARGET1}", t.getName()).add("{TARGET}", p.getName());
                Location loc = p.getLocation();
                t.teleport(loc);
                Message.TELEPORT_TARGET_TO_TARGET.send(p ,rpl);
                Message.TELEPORT_TO_TARGET.send(t, rpl);
                return true;
            }

            Message.INVALID_ARGUMENTS.send(p);
            return false;

        }

        // Console senders fall through here with no reply.
        return true;
    }
}
