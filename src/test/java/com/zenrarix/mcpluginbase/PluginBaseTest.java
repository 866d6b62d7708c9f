/*
 * Tests the base layer against the shared server that ServerTest starts. Enabling must write the
 * four YAML configs and give every declared command an executor. The database connects, and a
 * refused login is only logged. saveDefaultConfigs keeps or replaces edited files, and
 * MessageBuilder fills placeholders and delivers to the right receivers. Tests that overwrite a
 * data-folder file restore the jar's default with saveDefaultConfig(true) before asserting, so
 * later tests still see the stock text.
 */
package com.zenrarix.mcpluginbase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenrarix.mcpluginbase.configuration.Configs;
import com.zenrarix.mcpluginbase.data.Database;
import com.zenrarix.mcpluginbase.message.Message;
import com.zenrarix.mcpluginbase.message.MessageBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Level;

import me.ixvanex.zcore.ServerTest;
import me.ixvanex.zcore.rules.Rules;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class PluginBaseTest extends ServerTest {

    /** Waits up to five seconds for a log record of that level containing the text. */
    private static boolean logged(Level level, String text) throws InterruptedException {
        // The sleep sits in the update clause, so the first check is immediate and only failed
        // checks wait. The lock matches ServerTest's handler, which may add records from another
        // thread.
        for (int i = 0; i < 50; i++, Thread.sleep(100)) {
            synchronized (logged) {
                if (logged.stream().anyMatch(r -> r.getLevel() == level && r.getMessage().contains(text))) return true;
            }
        }
        return false;
    }

    @Test
    void enableSavesTheConfigsAndSetsEveryCommand() {
        for (var name : List.of("messages", "config", "databases", "rules"))
            assertTrue(new File(DATA, name + ".yml").isFile(), name);
        server.plugin.getDescription().getCommands().keySet()
                .forEach(name -> assertNotNull(server.plugin.getCommand(name).getExecutor(), name));
        assertNotNull(server.plugin.getCommand("gamemode").getTabCompleter());
    }

    @Test
    void databaseIsConnectedOneSecondAfterEnable() throws InterruptedException {
        // Needs a MySQL server answering at that URL; the connect happens after enable, so the
        // test waits for the log line instead.
        assertTrue(logged(Level.INFO, "Connected to the database jdbc:mysql://localhost:3306/zcore"));
    }

    @Test
    void aRefusedDatabaseLoginIsLoggedAndThePluginGoesOn() throws Exception {
        // Lets the connect started at enable finish first, so it cannot read the wrong password
        // written below; the result is ignored.
        logged(Level.INFO, "Connected to the database");
        Files.writeString(new File(DATA, "databases.yml").toPath(),
                "mysql:\n  url: jdbc:mysql://localhost:3306/zcore\n  username: zcore\n  password: wrong\n");
        Configs.databases.reloadConfig();
        Database.setInstance();
        // Restored before the assertions so a failed assertion still leaves the default file for
        // later tests.
        Configs.databases.saveDefaultConfig(true);
        assertTrue(logged(Level.SEVERE, "Access denied"));
        // The plugin still handles commands after the refused login: an unknown zcore argument
        // gets the invalid-command message.
        server.dispatch(server.console, "/zcore unknown");
        assertEquals(List.of("[CONSOLE] §cUnknown argument."), printed());
    }

    @Test
    void saveDefaultConfigsKeepsAnEditedFileUnlessOverridden() throws Exception {
        Files.writeString(new File(DATA, "rules.yml").toPath(), "rules:\n  line_1: '&aBe nice'\n");
        Configs.rules.reloadConfig();
        // With override false the edited file stays. line_1 has its & code translated, and the
        // missing line_2 gives the red NULL marker with its path.
        Configs.saveDefaultConfigs(false);
        assertEquals("§aBe nice", Rules.LINE_1.getString());
        assertEquals("§cNULL: rules.line_2", Rules.LINE_2.getString());
        // Overriding rewrites rules.yml from the jar, so line_1 reads the default again.
        Configs.saveDefaultConfigs(true);
        assertEquals("§f1. Be kind to other players.", Rules.LINE_1.getString());
    }

    @Test
    void aMessageWithoutAKeyIsTheNullMarker() {
        assertEquals("§cNULL: moderation.fly.fly_on", Message.FLY_ON.getString());
    }

    @Test
    void messageBuilderFillsPlaceholdersAndSendsOrBroadcasts() throws Exception {
        var alice = join("Alice", "zcore.staff");
        var bob = join("Bob");
        // send reaches only Bob. A broadCast with a permission reaches only Alice, the staff
        // holder. A plain broadCast reaches the console first, then each player in join order.
        new MessageBuilder(Message.PLAYER_JOINED).addPlayers(alice).send(bob);
        new MessageBuilder(Message.TARGET_GAMEMODE).replace("{TARGET}", "Bob").replace("{GAMEMODE}", GameMode.CREATIVE)
                .broadCast("zcore.staff");
        new MessageBuilder(Message.BROADCAST_FORMAT).addMessage("hello", "all").broadCast();
        assertEquals(List.of("[Bob] §eAlice joined.", "[Alice] §aThe gamemode of Bob is now CREATIVE.",
                "[CONSOLE] §6[Broadcast] §fhello all", "[Alice] §6[Broadcast] §fhello all", "[Bob] §6[Broadcast] §fhello all"),
                printed());
        // With player_joined set empty, the test expects none of the sends or broadcasts below to
        // print anything, even with extra replacements and words.
        Files.writeString(new File(DATA, "messages.yml").toPath(), "message:\n  player_joined: ''\n");
        new MessageBuilder(Message.PLAYER_JOINED).addPlayers(alice).replace("{X}", 1).addMessage("hi").send(bob);
        new MessageBuilder(Message.PLAYER_JOINED).broadCast();
        // Restored before asserting so later tests read the default messages.
        Configs.messages.saveDefaultConfig(true);
        assertEquals(List.of(), printed());
    }
}
