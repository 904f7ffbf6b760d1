/*
 * Runs the server with a rule value, input count, fuel count and tick count, then checks the
 * stored rule value and the furnace's result slot.
 */
package br.jalsalix.furnacespeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class FurnaceSpeedReforgedTest {
    private static MinecraftServer run(int... args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.run(args);
        return server;
    }

    private static int output(MinecraftServer server) {
        return server.furnace.m_8020_(2).count;
    }

    @Test
    public void ruleIsClampedWhenSet() throws Exception {
        // A value of 0 must read back as 1, and 20000 as 12800.
        run(0, 0, 0, 0);
        assertEquals(1, FurnaceSpeedReforged.FURNACE_SPEED.rule().m_46288_());
        run(20000, 0, 0, 0);
        assertEquals(12800, FurnaceSpeedReforged.FURNACE_SPEED.rule().m_46288_());
    }

    @Test
    public void furnaceRunsUpToSpeedTicks() throws Exception {
        // Speed caps the results per tick: speed 1 gives one, speed 8 with ten inputs gives eight,
        // and no fuel gives none.
        assertEquals(1, output(run(1, 3, 1, 1)));
        assertEquals(8, output(run(8, 10, 2, 1)));
        assertEquals(0, output(run(8, 3, 0, 1)));
        // Only three inputs give three results; the furnace is still lit after one tick and out
        // after six.
        MinecraftServer server = run(8, 3, 1, 1);
        assertEquals(3, output(server));
        assertTrue(server.level.lit);
        assertTrue(!run(8, 3, 1, 6).level.lit);
    }
}
