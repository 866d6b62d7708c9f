package me.ixvanex.zcore.command.player.zcore;

import com.zenrarix.mcpluginbase.command.ArgumentCommand;

import me.ixvanex.zcore.rules.Rules;

import org.bukkit.command.CommandSender;

public class RulesCommand extends ArgumentCommand {
    public RulesCommand() {
        // Registered under the name "rules", which Zcore's help offers; no permission is needed.
        super("rules", "");
    }

    @Override
    public void run(CommandSender sender, String[] args) {
        for (Rules rule : Rules.values()) {
            rule.send(sender);
        }
    }
}
