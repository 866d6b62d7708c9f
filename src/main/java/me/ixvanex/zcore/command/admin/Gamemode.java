/*
 * Lets a player change their own game mode, or another player's, by name or number. It also offers
 * the mode names for tab completion. setGamemodeOfTo does the matching and tells the affected
 * player. onCommand adds a confirmation to the sender when a target is named.
 */
package me.ixvanex.zcore.command.admin;

import com.zenrarix.mcpluginbase.message.Message;
import com.zenrarix.mcpluginbase.message.Replaceable;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor, TabCompleter {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(command.getPermission())) {
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        if (sender instanceof Player) {
            var p = (Player) sender;
            if (args.length == 0) {
                Message.TO_FEW_ARGUMENTS.send(p);
                return false;
            }

            // With one argument, the sender's own mode changes.
            if (args.length == 1) {
                setGamemodeOfTo(p, args[0]);
                return true;
            }

            // The second argument names the target player.
            var t = Bukkit.getPlayer(args[1]);
            // Player found
            if (t != null) {
                var given = setGamemodeOfTo(t, args[0]);
                // The reported mode is the matched one, or the target's unchanged mode when
                // nothing matched.
                var rpl = new Replaceable("{GAMEMODE}", given.toString().toLowerCase()).add("{TARGET}", t.getName());
                Message.TARGET_GAMEMODE.send(p, rpl);
                return true;
            }
            // Player not found
            else {
                // An unknown target returns false, so the server shows the usage.
                return false;
            }
        }

        return true;
    }

    /**
     * An unmatched value leaves result as the current mode, so the player is told the mode is
     * unchanged and nothing is set. Messages go to p, which is the target when one is named.
     */
    private GameMode setGamemodeOfTo(Player p, String val) {
        var result = p.getGameMode();
        var i = Integer.MIN_VALUE;
        // At most nine digits always fits in an int, so parseInt cannot overflow. Without digits,
        // i stays at MIN_VALUE, which no mode value equals.
        if (val.matches("[0-9]{1,9}")) {
            i = Integer.parseInt(val);
        }

        for (GameMode mode : GameMode.values()) {
            // Matches either the enum name, ignoring case, or the numeric value. For example,
            // "creative" and "1" both select CREATIVE.
            if (val.toLowerCase().equalsIgnoreCase(mode.name()) || i == mode.getValue()) {
                result = mode;
                break;
            }
        }

        if (result.equals(p.getGameMode())) {
            p.sendMessage("Your gamemode is already " + result.name().toLowerCase());
        } else {
            p.setGameMode(result);
            Message.GAMEMODE.send(p, new Replaceable("{GAMEMODE}", p.getGameMode().name().toLowerCase()));
        }

        return result;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        var modes = new ArrayList<String>();
        for (var mode : GameMode.values()) {
            modes.add(mode.name().toLowerCase());
        }

        // Lists the mode names for the first argument only.
        switch (args.length) {
            case 1:
                return modes;
        }

        // Returning null lets Bukkit fall back to its default completion, which suggests online
        // player names.
        return null;
    }
}
