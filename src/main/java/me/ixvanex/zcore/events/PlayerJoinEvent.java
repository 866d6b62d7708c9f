/*
 * Replaces the join announcement. Banned players join silently. First-time players get a broadcast
 * instead of the join message and no message of the day. Everyone else gets the configured join
 * message unless they hold the permission, and always receives the message of the day.
 */
package me.ixvanex.zcore.events;

import com.zenrarix.mcpluginbase.message.Message;
import com.zenrarix.mcpluginbase.message.Replaceable;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PlayerJoinEvent implements Listener {

    @EventHandler
    public void onJoin(org.bukkit.event.player.PlayerJoinEvent e) {
        Player p = e.getPlayer();
        Replaceable rpl = new Replaceable("{PLAYER}", p.getName());

        // Banned players produce no join message, and the method returns before the message of the
        // day.
        if (p.isBanned()) {
            e.setJoinMessage(null);
            return;
        } else if (!p.hasPlayedBefore()) {
            // The broadcast takes the place of the join message, which is cleared so the two are
            // not both shown.
            Bukkit.broadcastMessage(Message.PLAYER_FIRST_JOIN.getString(rpl));
            e.setJoinMessage(null);
            return;
        }

        // Holders of this permission join without an announcement but still get the message of the
        // day.
        if (p.hasPermission("zcore.admin.disableloginmessages")) {
            e.setJoinMessage(null);
            Message.MESSAGE_OF_THE_DAY.send(p, rpl);
        } else {
            e.setJoinMessage(Message.PLAYER_JOINED.getString(rpl));
            Message.MESSAGE_OF_THE_DAY.send(p, rpl);
        }

    }

}
