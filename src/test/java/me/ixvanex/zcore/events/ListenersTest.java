/*
 * Checks the join, quit and death listeners through the lines the StandInServer prints.
 * server.join is called directly where the join output matters, since ServerTest.join discards
 * what was printed.
 */
package me.ixvanex.zcore.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import me.ixvanex.zcore.ServerTest;

import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;

class ListenersTest extends ServerTest {

    @Test
    void joinMessageFollowsFirstJoinBanAndPermission() {
        // A first join is announced to the console and each online player with the first-time
        // message, and no welcome is sent.
        server.join("Newcomer");
        assertEquals(List.of("[CONSOLE] §dNewcomer joined for the first time!",
                "[Newcomer] §dNewcomer joined for the first time!"), printed());
        server.quit("Newcomer");
        server.join("Hidden");
        server.quit("Hidden");
        printed();

        // A returning player gets a private welcome, then the normal join line goes to the console
        // and the players.
        server.join("Newcomer");
        assertEquals(List.of("[Newcomer] §fWelcome, Newcomer!", "[CONSOLE] §eNewcomer joined.", "[Newcomer] §eNewcomer joined."),
                printed());
        // zcore.admin.disableloginmessages hides the join line but keeps the welcome.
        server.join("Hidden", "zcore.admin.disableloginmessages");
        assertEquals(List.of("[Hidden] §fWelcome, Hidden!"), printed());
        server.quit("Newcomer");
        server.ban("Newcomer");
        printed();
        // A banned player's join prints nothing at all.
        server.join("Newcomer");
        assertEquals(List.of(), printed());
    }

    @Test
    void quitMessageNamesThePlayer() {
        join("Leaver");
        join("Stayer");
        server.quit("Leaver");
        assertEquals(List.of("[CONSOLE] §eLeaver left.", "[Stayer] §eLeaver left."), printed());
    }

    @Test
    void deathMessageFollowsTheLastDamageCause() {
        join("Victim");
        join("Killer");
        // Each call sets the last damage cause and the killer. Thorns without a killer names
        // "something else", and CUSTOM falls back to the plain "Victim died". Only console lines
        // are compared.
        server.die("Victim", DamageCause.ENTITY_ATTACK, "Killer");
        server.die("Victim", DamageCause.PROJECTILE, "Killer");
        server.die("Victim", DamageCause.THORNS, "Killer");
        server.die("Victim", DamageCause.THORNS, null);
        server.die("Victim", DamageCause.FALL, null);
        server.die("Victim", DamageCause.CUSTOM, null);
        assertEquals(List.of("[CONSOLE] Victim was slain by Killer.", "[CONSOLE] Victim was shot by Killer.",
                "[CONSOLE] Victim was killed by the thorns of Killer.", "[CONSOLE] Victim was killed by the thorns of something else.",
                "[CONSOLE] Victim fell to death.", "[CONSOLE] Victim died"),
                printed().stream().filter(line -> line.startsWith("[CONSOLE]")).toList());
    }
}
