/*
 * Handles the broadcast command for players. An optional first argument "p:<permission>" limits
 * who receives the text. The remaining arguments fill {MESSAGE} in the BROADCAST_FORMAT template.
 */
package me.ixvanex.zcore.command.admin;

import com.zenrarix.mcpluginbase.message.Message;
import com.zenrarix.mcpluginbase.message.Replaceable;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadCast implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Checks the command's configured permission before anything else and returns true, so the
        // server shows no usage text.
        if (!sender.hasPermission(command.getPermission())) {
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        // Senders that are not players get no reply, and the method still returns true.
        if (sender instanceof Player) {
            var p = (Player) sender;
            if (args.length == 0) {
                Message.TO_FEW_ARGUMENTS.send(p);
                // Returning false makes the server show the command's usage.
                return false;
            }

            String permission = null;

            if (args[0].startsWith("p:")) {
                // Just "p:" names no permission and is rejected.
                if (args[0].length() == 2) {
                    Message.INVALID_ARGUMENTS.send(p);
                    return true;
                }
                // Takes the text between the first and second colon. For example, "p:staff" gives
                // "staff" and "p:a:b" gives "a".
                permission = args[0].split(":")[1];
            }

            // Skips the permission argument when there is one. For example, "p:staff hello world"
            // leaves ["hello", "world"], which gives "hello world".
            var words = Arrays.copyOfRange(args, permission != null ? 1 : 0, args.length);
            var rpl = new Replaceable("{MESSAGE}", String.join(" ", words));

            if (permission != null) {
                Bukkit.broadcast(Message.BROADCAST_FORMAT.getString(rpl), permission);
            } else {
                Bukkit.broadcastMessage(Message.BROADCAST_FORMAT.getString(rpl));
            }
        }

        return true;
    }
}
