/*
 * Checks the zcore main command through typed lines. A bare /zcore shows its help and an unknown
 * argument is refused. "rules" prints the data folder's rules.yml line by line, and "informatie"
 * prints name, version and author.
 */
package me.ixvanex.zcore.command.player.zcore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenrarix.mcpluginbase.configuration.Configs;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.ixvanex.zcore.ServerTest;

import org.junit.jupiter.api.Test;

class ZcoreTest extends ServerTest {

    @Test
    void zcoreShowsItsHelpAndRefusesAnUnknownArgument() {
        join("Guest");
        run("Guest", "/zcore");
        run("Guest", "/zcore shop");
        var lines = printed();
        // Indexes 0 and 7 are the help's first and last lines, and 8 is the refusal, so the help
        // must be exactly eight lines.
        assertEquals(List.of("[Guest] §a§lzCore", "[Guest] §fPlugin created by: §a§lKestrelwin", "[Guest] §cUnknown argument."),
                List.of(lines.get(0), lines.get(7), lines.get(8)));
    }

    @Test
    void zcoreRulesSendsTheLinesOfRulesYmlInOrder() throws Exception {
        var rules = new File(DATA, "rules.yml").toPath();
        // Rule 2 is edited in the data folder's file, and the edit is expected in the output.
        // "RULES" in upper case still matches the argument.
        Files.writeString(rules, Files.readString(rules).replace("No griefing.", "Do not break what others built."));
        join("Guest");
        run("Guest", "/zcore RULES");
        // Restores the default rules.yml before asserting, so a failure cannot leave the edit for
        // later tests.
        Configs.rules.saveDefaultConfig(true);
        assertEquals(List.of("[Guest] §f1. Be kind to other players.", "[Guest] §f2. Do not break what others built.",
                "[Guest] §f3. No cheating or hacked clients.", "[Guest] §f4. No spamming in chat.", "[Guest] §f5. No advertising.",
                "[Guest] §f6. Do not steal from others.", "[Guest] §f7. Keep the chat clean.", "[Guest] §f8. Do not abuse bugs.",
                "[Guest] §f9. Listen to the staff.", "[Guest] §f10. Have fun!"), printed());
    }

    @Test
    void zcoreInformatieTellsNameVersionAndAuthor() {
        join("Guest");
        run("Guest", "/zcore informatie");
        assertEquals(List.of("[Guest] §a§lzCore §fversion §c1.0.0", "[Guest] §fPlugin created by: §a§lKestrelwin"), printed());
    }
}
