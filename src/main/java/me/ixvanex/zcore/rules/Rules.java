package me.ixvanex.zcore.rules;

import com.zenrarix.mcpluginbase.configuration.Config;
import com.zenrarix.mcpluginbase.message.Replaceable;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Rule lines read from the rules config
 */
public enum Rules {

    /**
     * Each constant reads the key "rules.line_N", e.g. LINE_3 reads "rules.line_3".
     */
    LINE_1("rules"),
    LINE_2("rules"),
    LINE_3("rules"),
    LINE_4("rules"),
    LINE_5("rules"),
    LINE_6("rules"),
    LINE_7("rules"),
    LINE_8("rules"),
    LINE_9("rules"),
    LINE_10("rules");


    private String messageLocation = "rules";

    Rules() {

    }

    Rules(String messageLocation) {
        this.messageLocation = messageLocation;
    }

    /**
     * Get the rule from the rules config
     *
     * @return String representation of the rule
     */
    public String getString() {
        // A new Config is created on each call. A missing key yields a red "NULL: rules.line_3"
        // marker instead of null, so callers always get a string.
        FileConfiguration rules = new Config("rules").getConfig();
        String location = messageLocation + "." + this.toString().toLowerCase();
        if (rules.getString(location) == null)
            return ChatColor.translateAlternateColorCodes('&', "&cNULL: " + location);
        return ChatColor.translateAlternateColorCodes('&', rules.getString(location));
    }

    /**
     * Same as getString() except all occurrences of the replaceable's keys are replaced with
     * their values.
     *
     * @param replaceable String-Object map
     * @return String representation of the rule
     */
    public String getString(Replaceable replaceable) {
        // A one-element array, because the lambda cannot assign a local variable. Codes are
        // translated again after replacement, so '&' codes in values, e.g. "&aBob", are coloured
        // too.
        String[] msg = {getString()};
        replaceable.forEach((key, value) -> msg[0] = msg[0].replace(key, value.toString()));
        return ChatColor.translateAlternateColorCodes('&', msg[0]);
    }

    /**
     * Sends a rule to given commandsender as a message
     *
     * @param sender CommandSender to send the rule to
     */
    public void send(CommandSender sender) {
        sender.sendMessage(getString());
    }

    /**
     * Sends a rule to given commandsender as a message
     *
     * @param replaceable objects to replace
     * @param sender      sender object
     */
    public void send(CommandSender sender, Replaceable replaceable) {
        String[] msg = {getString()};
        replaceable.forEach((key, value) -> msg[0] = msg[0].replace(key, value.toString()));
        msg[0] = ChatColor.translateAlternateColorCodes('&', msg[0]);
        sender.sendMessage(msg[0]);
    }

}
