/*
 * Adds a subcommand that replies to any sender with the plugin's name and version, then its
 * authors joined by commas, all read from the running plugin's description.
 */
package me.ixvanex.zcore.command.player.zcore;

import com.zenrarix.mcpluginbase.Zmain;
import com.zenrarix.mcpluginbase.command.ArgumentCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class Information extends ArgumentCommand {
    public Information() {
        // Registered under the name "informatie"; it tells the name, version and author of plugin.yml.
        super("informatie", "");
    }

    @Override
    public void run(CommandSender sender, String[] args) {
        // The values come from the plugin description, so changing plugin.yml changes the reply
        // without any code edits.
        PluginDescriptionFile description = Zmain.getInstance().getDescription();
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&l" + description.getName() + " &fversion &c" + description.getVersion()));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fPlugin created by: &a&l" + String.join(", ", description.getAuthors())));
    }
}
