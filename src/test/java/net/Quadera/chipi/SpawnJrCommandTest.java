/*
 * Runs /spawnjr through the server's command handling, as a player via "execute as" and from the
 * console source, then checks the Jr. spawned or the error line left in SERVER.log. CALLER and DAD
 * are created once when the class loads and are shared by both tests, and jrs finds Jrs. by DAD's
 * name.
 */
package net.Quadera.chipi;

import static net.Quadera.chipi.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.Quadera.chipi.entity.PlayerJrEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** /spawnjr puts a Player Jr. at the caller's feet; errors are reported. */
class SpawnJrCommandTest {
    private static final class_3222 CALLER = player(overworld(), 5300, 100, 5300), DAD = player(overworld(), 5310, 100, 5300);
    private static final String DAD_NAME = DAD.method_7334().getName();

    /**
     * The tests expect 1 when the line succeeds and 0 when it is refused.
     */
    private static int run(class_2168 source, String line) {
        return SERVER.method_3734().method_44252(source, line);
    }

    private static List<PlayerJrEntity> jrs() {
        return overworld().getEntities().stream().filter(e -> e instanceof PlayerJrEntity j && j.getDadName().equals(DAD_NAME)).map(e -> (PlayerJrEntity) e).toList();
    }

    private static String lastLog() {
        return SERVER.log.get(SERVER.log.size() - 1);
    }

    @Test
    void executeAsPlayerSpawnsJrAtCallersFeet() {
        assertEquals(1, run(SERVER.method_3739(), "execute as " + CALLER.method_7334().getName() + " run spawnjr " + DAD_NAME));
        PlayerJrEntity jr = jrs().get(0);
        jr.method_31472();
        assertEquals(DAD_NAME + " jr.", jr.method_5477().getString());
        assertEquals(DAD.method_5667(), jr.method_5647(new class_2487()).method_25926("Dad"));
        assertEquals(CALLER.method_24515(), jr.method_24515());
    }

    @Test
    void consoleUnknownDadAndLowLevelAreRefused() {
        assertEquals(0, run(SERVER.method_3739(), "spawnjr " + DAD_NAME));
        assertTrue(lastLog().contains("Internal error"));
        String as = "execute as " + CALLER.method_7334().getName() + " run spawnjr ";
        assertEquals(0, run(SERVER.method_3739(), as + "Nobody"));
        assertTrue(lastLog().contains("Internal error"));
        // At level 1 the log line starts with the text the command dispatcher throws for unmatched
        // input, so the command is treated as absent rather than failing with its own error.
        assertEquals(0, run(SERVER.method_3739().method_9206(1), as + DAD_NAME));
        assertTrue(lastLog().startsWith("Unknown or incomplete command"));
        assertTrue(jrs().isEmpty());
    }
}
