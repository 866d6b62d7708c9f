package me.ixvanex.zcore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Starts the stand-in server once, with the plug-in that plugin.yml names enabled on a fresh data
 * folder, as a server does.
 */
public abstract class ServerTest {

    public static final File DATA = new File("target/test-plugins/zCore");
    /** Everything the plug-in logged since it was enabled. */
    public static final List<LogRecord> logged = new ArrayList<>();
    public static final StandInServer server = start();

    private static StandInServer start() {
        try (var old = Files.walk(Path.of("target/test-plugins"))) {
            old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException absent) {
        }
        Logger.getLogger("zCore").addHandler(new Handler() {
            public void publish(LogRecord record) {
                synchronized (logged) {
                    logged.add(record);
                }
            }

            public void flush() {
            }

            public void close() {
            }
        });
        try {
            var server = new StandInServer();
            server.enable(DATA.getParentFile());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Joins the player and forgets what was printed so far. */
    protected static StandInPlayer join(String name, String... permissions) {
        var player = server.join(name, permissions);
        printed();
        return player;
    }

    /** The lines printed since the last call. */
    protected static List<String> printed() {
        var lines = List.copyOf(server.printed);
        server.printed.clear();
        return lines;
    }

    protected static void run(String name, String line) {
        server.dispatch(server.player(name), line);
    }

    @AfterEach
    void quitAll() {
        new ArrayList<>(server.online.keySet()).forEach(server::quit);
        server.printed.clear();
    }
}
