/*
 * Drives each plugin command as a typed line through the StandInServer and compares everything
 * printed with exact expected lines. "[Name]" lines are what that sender received, "[CONSOLE]"
 * lines what the console received, and "* " lines record changes the server made to worlds or
 * players. join forgets earlier output. The tests rely on the "*" permission given to Admin or Mod
 * to pass every permission check.
 */
package me.ixvanex.zcore.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import me.ixvanex.zcore.ServerTest;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

    @Test
    void everyCommandRefusesASenderWithoutItsPermission() {
        // /staffhelp is not in the list, because a guest may use it, as the staffhelp test shows.
        join("Guest");
        for (var line : List.of("/broadcast hi", "/gamemode 1", "/reloadconfig messages", "/day", "/night", "/rain",
                "/sun", "/teleport Guest", "/teleporthere Guest", "/worldspawn")) {
            run("Guest", line);
            // Each refusal must print only the permission message to Guest; printed() also clears
            // the lines before the next command.
            assertEquals(List.of("[Guest] §cYou do not have permission to do this."), printed(), line);
        }
    }

    @Test
    void broadcastReachesEveryoneOrTheHoldersOfAPermission() {
        join("Admin", "*");
        join("Guest");
        // A plain broadcast goes to the console first, then to every online player.
        run("Admin", "/broadcast hello all");
        assertEquals(List.of("[CONSOLE] §6[Broadcast] §fhello all", "[Admin] §6[Broadcast] §fhello all",
                "[Guest] §6[Broadcast] §fhello all"), printed());
        // A first word "p:<permission>" limits delivery to holders of that permission and is
        // dropped from the text; the console gets nothing here.
        run("Admin", "/broadcast p:zcore.admin.broadcast secret");
        assertEquals(List.of("[Admin] §6[Broadcast] §fsecret"), printed());
        // With no words the command reports too few arguments, then prints its usage.
        run("Admin", "/broadcast");
        assertEquals(List.of("[Admin] §cToo few arguments.", "[Admin] /broadcast [p:<permission>] <message>"), printed());
    }

    @Test
    void gamemodeSetsOwnOrAnotherPlayersModeByNameOrNumber() {
        var admin = join("Admin", "*");
        join("Guest");
        // The mode is matched by name ignoring case, or by number (2 is ADVENTURE). The player
        // name "guest" finds Guest. An unknown player prints only the usage. Confirmations show
        // the mode in lower case, and the target is told before the sender.
        run("Admin", "/gamemode Creative");
        run("Admin", "/gamemode 2 guest");
        run("Admin", "/gamemode 1 Nobody");
        assertEquals(List.of("* Admin game mode CREATIVE", "[Admin] §aYour gamemode is now creative.",
                "* Guest game mode ADVENTURE", "[Guest] §aYour gamemode is now adventure.",
                "[Admin] §aThe gamemode of Guest is now adventure.", "[Admin] /gamemode <mode|number> [player]"), printed());
        assertEquals(GameMode.CREATIVE, admin.getGameMode());
        // For the first argument the completer offers the four modes in their enum order.
        assertEquals(List.of("survival", "creative", "adventure", "spectator"), server.tab(admin, "/gamemode "));
    }

    @Test
    void reloadconfigReloadsOnlyARegisteredConfig() {
        join("Admin", "*");
        // The reply names "messages", so a trailing .yml is accepted. "shop" is no registered
        // config and gets the error, then the usage.
        run("Admin", "/reloadconfig messages.yml");
        run("Admin", "/reloadconfig shop");
        assertEquals(List.of("[Admin] §fReloaded the config: §cmessages", "[Admin] §cThat config does not exist.",
                "[Admin] /reloadconfig <config>"), printed());
    }

    @Test
    void nightAndDaySetTheWorldTime() {
        join("Mod", "*");
        run("Mod", "/night");
        run("Mod", "/day");
        // Night sets world time 14000 and day sets 0.
        assertEquals(List.of("* world time 14000", "[Mod] §aThe time is set to night.", "* world time 0",
                "[Mod] §aThe time is set to day."), printed());
    }

    @Test
    void rainAndSunStartAndEndTheStorm() {
        join("Mod", "*");
        run("Mod", "/rain");
        run("Mod", "/sun");
        assertEquals(List.of("* world storm true", "[Mod] §aIt is raining.", "* world storm false", "[Mod] §aThe sun is out."),
                printed());
    }

    @Test
    void teleportMovesToPlayersAndCoordinates() {
        join("Mod", "*");
        join("Guest");
        join("Other");
        // Coordinates alone move the sender. A player followed by coordinates moves that player,
        // telling them first and then Mod. One name moves the sender to that player, and two names
        // move the first to the second. /teleporthere tells Mod before Other. A non-number
        // coordinate and each unknown player give "Invalid arguments."; only "/teleport Nobody 1 2
        // 3" is also followed by the usage.
        run("Mod", "/teleport 1 2 3");
        run("Mod", "/teleport Guest 4 -5 6");
        run("Mod", "/teleport Guest");
        run("Mod", "/teleport Guest Other");
        run("Mod", "/teleporthere Other");
        run("Mod", "/teleport 1 x 3");
        for (var line : List.of("/teleport Nobody", "/teleport Guest Nobody", "/teleport Nobody 1 2 3", "/teleporthere Nobody"))
            run("Mod", line);
        assertEquals(List.of("* Mod teleported to world 1.0 2.0 3.0", "[Mod] §aYou were teleported to x: 1 y: 2 z: 3.",
                "* Guest teleported to world 4.0 -5.0 6.0", "[Guest] §aYou were teleported to x: 4 y: -5 z: 6.",
                "[Mod] §aTeleported Guest to x: 4 y: -5 z: 6.",
                "* Mod teleported to world 4.0 -5.0 6.0", "[Mod] §aYou were teleported to Guest.",
                "* Guest teleported to world 0.0 64.0 0.0", "[Guest] §aYou were teleported to Other.",
                "[Mod] §aTeleported Guest to Other.",
                "* Other teleported to world 4.0 -5.0 6.0", "[Mod] §aTeleported Other to Mod.",
                "[Other] §aYou were teleported to Mod.",
                "[Mod] §cInvalid arguments.", "[Mod] §cInvalid arguments.", "[Mod] §cInvalid arguments.",
                "[Mod] §cInvalid arguments.", "[Mod] /teleport <player> [player] | /teleport [player] <x> <y> <z>",
                "[Mod] §cInvalid arguments."), printed());
    }

    @Test
    void staffhelpReachesTheStaffAndTellsHowMany() {
        join("Staff", "zcore.moderator.staff");
        join("Guest");
        run("Guest", "/staffhelp I am stuck");
        // No permission is needed to send. The reply counts the holders of zcore.moderator.staff
        // who received the message, here 1.
        assertEquals(List.of("[Staff] §l§7[§cStaffHelp§7]: §6Guest§f: I am stuck",
                "[Guest] §l§7[§cStaffHelp§7]: §fYour message has been received by: 1 staff members!"), printed());
    }

    @Test
    void worldspawnSendsOneselfOrWithThePermissionAnother() {
        join("Mod", "*");
        join("Guest", "zcore.player.worldspawn");
        // With zcore.player.worldspawn Guest may send himself but not another player. Mod may send
        // Guest, and an unknown name gives "Invalid arguments."
        run("Guest", "/worldspawn");
        run("Guest", "/worldspawn Mod");
        run("Mod", "/worldspawn Guest");
        run("Mod", "/worldspawn Nobody");
        assertEquals(List.of("* Guest teleported to world 0.0 64.0 0.0", "[Guest] §aYou were sent to the world spawn.",
                "[Guest] §cYou do not have permission to do this.",
                "* Guest teleported to world 0.0 64.0 0.0", "[Guest] §aYou were sent to the world spawn.",
                "[Mod] §aSent Guest to the world spawn.", "[Mod] §cInvalid arguments."), printed());
    }
}
