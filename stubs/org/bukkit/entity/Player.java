// Stand-in for the Bukkit API (no registry here serves it): only the members this plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends LivingEntity, CommandSender {

    String getDisplayName();

    UUID getUniqueId();

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    boolean isBanned();

    boolean hasPlayedBefore();
}
