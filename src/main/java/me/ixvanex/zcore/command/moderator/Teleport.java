/*
 * Handles a moderator teleport whose meaning depends on the argument count: one name moves the
 * sender to that player, two names move the first player to the second, three integers move the
 * sender to those coordinates, and a name plus three integers moves that player there. Every form
 * needs the command's permission and a player sender. An unknown player or a bad number gives the
 * invalid-arguments message, and coordinate moves stay in the sender's current world.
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

public class Teleport implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(command.getPermission())){
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        if (sender instanceof Player) {
            var p = (Player) sender;

            // No arguments returns false, so Bukkit also shows the usage text after the too-few
            // message.
            if (args.length == 0) {
                Message.TO_FEW_ARGUMENTS.send(p);
                return false;
            }

            if (args.length == 1) {

                // getPlayer looks among online players, so an offline or unknown name gives null.
                Player t = Bukkit.getPlayer(args[0]);
                if (t == null) {
                    Message.INVALID_ARGUMENTS.send(p);
                    return true;
                }
                Replaceable rpl = new Replaceable("{TARGET}", t.getName());
                Location targetLocation = t.getLocation();
                p.teleport(targetLocation);
                Message.TELEPORT_TO_TARGET.send(p, rpl);
                return true;
            }

            if (args.length == 2) {
                Player t1 = Bukkit.getPlayer(args[0]);
                Player t2 = Bukkit.getPlayer(args[1]);
                if (t1 == null || t2 == null) {
                    Message.INVALID_ARGUMENTS.send(p);
                    return true;
                }
                // Both placeholders are filled so one Replaceable serves both messages: the moved
                // player is told where they went, and the sender learns that t1 went to t2.
                Replaceable rpl = new Replaceable("{TARGET1}", t1.getName()).add("{TARGET}", t2.getName());
                Location targetLocation = t2.getLocation();
                t1.teleport(targetLocation);
                Message.TELEPORT_TO_TARGET.send(t1, rpl);
                Message.TELEPORT_TARGET_TO_TARGET.send(p, rpl);
                return true;
            }

            if (args.length == 3) {

                // The pattern admits only an optional minus sign and up to nine digits, so a decimal
                // such as 1.5 or a number too long for an int counts as invalid.
                Integer x = args[0].matches("-?[0-9]{1,9}") ? Integer.parseInt(args[0]) : null;
                Integer y = args[1].matches("-?[0-9]{1,9}") ? Integer.parseInt(args[1]) : null;
                Integer z = args[2].matches("-?[0-9]{1,9}") ? Integer.parseInt(args[2]) : null;

                if (x != null && y != null && z != null) {
                    // The location uses the sender's world and whole-number coordinates with
                    // default yaw and pitch; for example 10 64 -5 is reported as x: 10 y: 64 z:
                    // -5.
                    Location loc = new Location(p.getWorld(), x, y, z);
                    Replaceable rpl = new Replaceable("{LOCATION}", String.format("x: %s y: %s z: %s", x, y, z));
                    p.teleport(loc);
                    Message.TELEPORT_TO_COORDINATION.send(p, rpl);
                    return true;
                }

                Message.INVALID_ARGUMENTS.send(p);
                return true;
            }

            if (args.length == 4) {
                Player t = Bukkit.getPlayer(args[0]);


                // Same integer check as the three-argument form, shifted by one because args[0]
                // holds the player name.
                Integer x = args[1].matches("-?[0-9]{1,9}") ? Integer.parseInt(args[1]) : null;
                Integer y = args[2].matches("-?[0-9]{1,9}") ? Integer.parseInt(args[2]) : null;
                Integer z = args[3].matches("-?[0-9]{1,9}") ? Integer.parseInt(args[3]) : null;

                if (t != null && x != null && y != null && z != null) {
                    Location loc = new Location(p.getWorld(), x, y, z);
                    Replaceable rpl = new Replaceable("{LOCATION}", String.format("x: %s y: %s z: %s", x, y, z)).add("{TARGET}", t.getName());
                    t.teleport(loc);
                    Message.TELEPORT_TO_COORDINATION.send(t, rpl);
                    Message.TELEPORT_TARGET_TO_COORDINATION.send(p, rpl);
                    return true;
                }

                Message.INVALID_ARGUMENTS.send(p);
                return false;
            }
        }
        return true;
    }
}
