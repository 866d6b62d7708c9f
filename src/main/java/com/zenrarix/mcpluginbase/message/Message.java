/*
 * Lists every player-facing text and where its template sits in the messages config. Each constant
 * stores a parent path, and the full key is that path plus the constant's name in lowercase.
 * getString looks up the template and converts '&' colour codes. The Replaceable overloads then
 * swap placeholder keys for values before the text is returned or sent to a CommandSender.
 */
package com.zenrarix.mcpluginbase.message;

import com.zenrarix.mcpluginbase.configuration.Config;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public enum Message {

    ERROR_OCCURRED("errors"),
    CONFIG_NOT_FOUND("errors"),
    INVALID_COMMAND("errors"),
    TO_FEW_ARGUMENTS("errors"),
    TO_MANY_ARGUMENTS("errors"),
    INVALID_ARGUMENTS("errors"),

    NO_PERMISSION("authorization"),

    FLY_ON("moderation.fly"),
    FLY_OFF("moderation.fly"),
    FLY_TARGET_ON("moderation.fly"),
    FLY_TARGET_OFF("moderation.fly"),

    TIME_SET_DAY("moderation.time"),
    TIME_SET_NIGHT("moderation.time"),

    WEATHER_SET_SUN("moderation.weather"),
    WEATHER_SET_RAIN("moderation.weather"),

    STAFF_MODE_ON("moderation.staff"),
    STAFF_MODE_OFF("moderation.staff"),

    FORMAT_SENDER("message.privatemessage"),
    FORMAT_RECEIVER("message.privatemessage"),

    NO_REASON("errors"),
    PLAYER_KICK_MESSAGE("moderation"),
    SENDER_KICK_MESSAGE("moderation"),

    PLAYER_DEATH_MONSTER("message.death"),
    PLAYER_DEATH_PROJECTILE("message.death"),
    PLAYER_DEATH_SUICIDE("message.death"),
    PLAYER_DEATH_FALL("message.death"),
    PLAYER_DEATH_FIRE("message.death"),
    PLAYER_DEATH_LAVA("message.death"),
    PLAYER_DEATH_VOID("message.death"),
    PLAYER_DEATH_MAGIC("message.death"),
    PLAYER_DEATH_POISON("message.death"),
    PLAYER_DEATH_THORNS("message.death"),
    PLAYER_DEATH_WITHER("message.death"),
    PLAYER_DEATH_CONTACT("message.death"),
    PLAYER_DEATH_DROWNING("message.death"),
    PLAYER_DEATH_LIGHTNING("message.death"),
    PLAYER_DEATH_STARVATION("message.death"),
    PLAYER_DEATH_SUFFOCATION("message.death"),
    PLAYER_DEATH_DRAGON_BREATH("message.death"),
    PLAYER_DEATH_FALLING_BLOCK("message.death"),
    PLAYER_DEATH_FLY_INTO_WALL("message.death"),
    PLAYER_DEATH_BLOCK_EXPLOSION("message.death"),
    PLAYER_DEATH_ENTITY_EXPLOSION("message.death"),
    PLAYER_DEATH_HOT_FLOOR("message.death"),

    SENDER_TARGET_TO_WORLDSPAWN("message"),
    GAMEMODE("admin.gamemode"),
    SEND_TO_WORLDSPAWN("message"),

    TARGET_GAMEMODE("admin.gamemode"),

    TELEPORT_TO_TARGET("moderation.teleport"),
    TELEPORT_TARGET_TO_TARGET("moderation.teleport"),
    TELEPORT_TO_COORDINATION("moderation.teleport"),
    TELEPORT_TARGET_TO_COORDINATION("moderation.teleport"),

    BROADCAST_FORMAT("admin"),
    MESSAGE_OF_THE_DAY("message"),
    PLAYER_FIRST_JOIN("message"),
    PLAYER_JOINED("message"),
    PLAYER_QUIT("message");

    /**
     * Dotted parent path in messages.yml. For example, FLY_ON with "moderation.fly" is read from
     * "moderation.fly.fly_on".
     */
    private String messageLocation;

    /**
     * A constant declared without an argument would read under "message".
     */
    Message() {
        messageLocation = "message";
    }

    Message(String messageLocation) {
        this.messageLocation = messageLocation;
    }

    /**
     * Builds a new Config named "messages" on each call and reads from its getConfig().
     */
    public String getString() {
        FileConfiguration messages = new Config("messages").getConfig();
        var location = messageLocation + "." + toString().toLowerCase();
        // When the key is missing, the result is the red text "NULL: " plus the key path rather
        // than null, so callers never receive null.
        if (messages.getString(location) == null)
            return ChatColor.translateAlternateColorCodes('&', "&cNULL: " + location);
        return ChatColor.translateAlternateColorCodes('&', messages.getString(location));
    }

    /**
     * The value goes into a one-element array because the lambda cannot assign a local variable.
     * Each key is replaced literally with value.toString(). Replacement follows the map's
     * iteration order, so a value that contains another key may or may not be replaced again.
     */
    public String getString(Replaceable replaceable) {
        String[] msg = new String[1];
        msg[0] = getString();
        replaceable.forEach((key, value) -> msg[0] = msg[0].replace(key, value.toString()));
        return ChatColor.translateAlternateColorCodes('&', msg[0]);
    }

    public void send(CommandSender sender) {
        sender.sendMessage(getString());
    }

    /**
     * Does the same substitution as getString(Replaceable) and sends the result to the sender.
     */
    public void send(CommandSender sender, Replaceable replaceable) {
        String[] msg = new String[1];
        msg[0] = getString();
        replaceable.forEach((key, value) -> msg[0] = msg[0].replace(key, value.toString()));
        msg[0] = ChatColor.translateAlternateColorCodes('&', msg[0]);
        sender.sendMessage(msg[0]);
    }
}
