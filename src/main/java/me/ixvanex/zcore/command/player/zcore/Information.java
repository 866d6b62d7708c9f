package me.ixvanex.zcore.command.player.zcore;

import com.zenrarix.mcpluginbase.command.ArgumentCommand;

import org.bukkit.command.CommandSender;

public class Information extends ArgumentCommand {
    public Information() {
        // Registered under the name "informatie"; run is empty, so calling it produces no output.
        super("informatie", "");
    }

    @Override
    public void run(CommandSender sender, String[] args) {

    }
}
