/*
 * Fluent builder that starts from a Message's resolved text. It fills player, message and custom
 * placeholders in turn, then sends the result to one sender or broadcasts it. A null message marks
 * "nothing to send", and every method then returns without acting.
 */
package com.zenrarix.mcpluginbase.message;

import com.zenrarix.mcpluginbase.configuration.Config;
import com.zenrarix.mcpluginbase.configuration.Configs;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageBuilder {

    private String message;
    private Config messageConfig = Configs.messages;

    public MessageBuilder(Message message) {
        this.message = message.getString();

        // getString never returns null, so only an empty configured value reaches this branch. It
        // leaves nothing to send: the builder's methods then do nothing.
        if (this.message.isEmpty())
            this.message = null;
    }

    /**
     * With exactly one player, the unnumbered {DISPLAYNAME}, {PLAYER} and {UUID} are filled.
     * Otherwise the placeholders are numbered from 1, so for two players {PLAYER:1} is the first
     * name and {PLAYER:2} the second. With no players the loop never runs and nothing changes.
     */
    public MessageBuilder addPlayers(Player... players) {
        if (message == null)
            return this;
        if (players.length == 1) {
            this.message =
                    message.replace("{DISPLAYNAME}", players[0].getDisplayName())
                            .replace("{PLAYER}", players[0].getName())
                            .replace("{UUID}", players[0].getUniqueId().toString());
        } else {
            for (int i = 0; i < players.length; i++) {
                var p = players[i];
                int x = i + 1;
                this.message =
                        message.replace("{DISPLAYNAME:" + x + "}", p.getDisplayName())
                                .replace("{PLAYER:" + x + "}", p.getName())
                                .replace("{UUID:" + x + "}", p.getUniqueId().toString());
            }
        }
        return this;
    }

    /**
     * All words are joined with single spaces into {MESSAGE}. For example, "hi" and "there" become
     * "hi there".
     */
    public MessageBuilder addMessage(String... words) {
        if (message == null)
            return this;
        message = message.replace("{MESSAGE}", String.join(" ", words));
        return this;
    }

    public MessageBuilder addMessage(ArrayList<String> words) {
        if (message == null)
            return this;
        message = message.replace("{MESSAGE}", String.join(" ", words));
        return this;
    }

    /**
     * Replaces every occurrence of old with o.toString(). o must not be null.
     */
    public MessageBuilder replace(String old, Object o) {
        if (message == null)
            return this;
        message = message.replace(old, o.toString());
        return this;
    }

    /**
     * Sends through toString, so '&' colour codes are converted before sending.
     */
    public void send(CommandSender sender) {
        if (message != null)
            sender.sendMessage(toString());
    }

    public void broadCast() {
        if (message != null)
            Bukkit.broadcastMessage(message);
    }

    /**
     * Only players holding the given permission receive the text.
     */
    public void broadCast(String permission) {
        if (message != null)
            Bukkit.broadcast(message, permission);
    }

    @Override
    public String toString() {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
