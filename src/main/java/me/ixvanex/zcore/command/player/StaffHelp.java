/*
 * Lets a player send a help request to online holders of zcore.moderator.staff and tells the
 * sender how many got it; nothing checks a permission for the command itself.
 */
package me.ixvanex.zcore.command.player;

import com.zenrarix.mcpluginbase.message.Message;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffHelp implements CommandExecutor {

    private ArrayList<Player> staff = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof Player) {
            Player p = (Player) sender;

            // The arguments are joined with single spaces to rebuild the request text.
            String message = String.join(" ", args);


            if (args.length == 0) {
                Message.TO_FEW_ARGUMENTS.send(p);
                return true;
            }

            // Bukkit.broadcast returns how many recipients it reached, and that count goes into
            // the sender's confirmation.
            int received = Bukkit.broadcast(ChatColor.translateAlternateColorCodes('&', "&l&7[&cStaffHelp&7]: &6" + p.getName() + "&f: " + message), "zcore.moderator.staff");
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&l&7[&cStaffHelp&7]: &fYour message has been received by: "+received +" staff members!"));
        }

        return true;
    }
}
