/*
 * Handles a command that reloads one named config file. It strips a ".yml" or ".yaml" suffix,
 * checks the name against the keys registered in Configs, and reloads it. The sender then gets a
 * confirmation, or an error message if anything throws.
 */
package me.ixvanex.zcore.command.admin;

import com.zenrarix.mcpluginbase.configuration.Config;
import com.zenrarix.mcpluginbase.configuration.Configs;
import com.zenrarix.mcpluginbase.message.Message;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadConfig implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission(command.getPermission())) {
            Message.NO_PERMISSION.send(sender);
            return true;
        }

        if (args.length == 0) {
            Message.TO_FEW_ARGUMENTS.send(sender);
            return false;
        }

        try {

            // Turns "rules.yml" into "rules". Only names that Configs registered (messages,
            // config, databases, rules) pass the next check.
            var configName = args[0].replace(".yml", "").replace(".yaml", "");

            if (!Configs.getInstance().containsKey(configName)) {
                Message.CONFIG_NOT_FOUND.send(sender);
                return false;
            }

            // Builds a new Config for that name and calls reloadConfig on it.
            new Config(configName).reloadConfig();
            sender.sendMessage(ChatColor.WHITE + "Reloaded the config: " + ChatColor.RED + configName);

        } catch (Exception e) {
            e.printStackTrace();
            Message.ERROR_OCCURRED.send(sender);
        }

        return true;
    }
}
