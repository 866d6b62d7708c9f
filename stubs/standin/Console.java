// The stand-in server's console (no server can be had here): starts the plug-in as a server does and
// hands each line of standard input to the stand-in server, until "stop" or the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public final class Console {

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.enable(new File("plugins"));
        System.out.println("zCore is enabled; type join NAME [PERMISSION...], quit NAME, ban NAME, NAME /COMMAND,"
                + " /COMMAND, tab NAME /COMMAND, die NAME CAUSE [KILLER] or stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                run(server, line.trim());
            } catch (RuntimeException e) {
                System.out.println("Cannot run '" + line + "': " + e.getMessage());
            }
        }
        server.disable();
    }

    private static void run(StandInServer server, String line) {
        String[] words = line.split(" +");
        switch (words[0]) {
            case "" -> { }
            case "join" -> server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
            case "quit" -> server.quit(words[1]);
            case "ban" -> server.ban(words[1]);
            case "tab" -> {
                // With no argument typed yet, Tab completes the first one.
                String typed = line.substring(line.indexOf('/')) + (words.length == 3 ? " " : "");
                System.out.println(server.tab(server.player(words[1]), typed));
            }
            case "die" -> server.die(words[1], DamageCause.valueOf(words[2].toUpperCase()), words.length > 3 ? words[3] : null);
            default -> {
                if (line.startsWith("/")) server.dispatch(server.console, line);
                else if (words.length > 1 && words[1].startsWith("/")) server.dispatch(server.player(words[0]), line.substring(words[0].length()).trim());
                else throw new IllegalArgumentException("unknown line");
            }
        }
    }
}
