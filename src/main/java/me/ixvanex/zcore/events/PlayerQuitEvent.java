/*
 * Bukkit quit listener; its class shares the event's simple name, so the parameter type is written
 * fully qualified.
 */
package me.ixvanex.zcore.events;

import com.zenrarix.mcpluginbase.message.Message;
import com.zenrarix.mcpluginbase.message.Replaceable;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Replaces the server's quit message with the configured one.
 */
public class PlayerQuitEvent implements Listener {

    @EventHandler
    public void onQuit(org.bukkit.event.player.PlayerQuitEvent e) {
        // {PLAYER} becomes the quitting player's name, giving "Leaver left." for Leaver.
        e.setQuitMessage(Message.PLAYER_QUIT.getString(new Replaceable("{PLAYER}", e.getPlayer().getName())));
    }

}
