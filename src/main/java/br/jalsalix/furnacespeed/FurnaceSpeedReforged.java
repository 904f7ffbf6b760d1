/*
 * Registers a SetFurnaceSpeed integer game rule used as a furnace tick multiplier, clamps it to
 * 1..12800 whenever it changes, and offers a clamped read for the furnace mixin.
 */
package br.jalsalix.furnacespeed;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod(FurnaceSpeedReforged.MOD_ID)
public final class FurnaceSpeedReforged {
    public static final String MOD_ID = "furnacespeedreforged";

    public static final int MIN_FURNACE_SPEED = 1;
    public static final int MAX_FURNACE_SPEED = 12800;

    public static final GameRules.Key<GameRules.IntegerValue> FURNACE_SPEED = GameRules.m_46189_(
            "SetFurnaceSpeed",
            GameRules.Category.MISC,
            GameRules.IntegerValue.m_46294_(MIN_FURNACE_SPEED, (server, value) -> {
                int configuredSpeed = value.m_46288_();
                // Example: 20000 becomes 12800 and 0 becomes 1; an in-range value is left as it
                // is.
                int clampedSpeed = Math.max(MIN_FURNACE_SPEED, Math.min(MAX_FURNACE_SPEED, configuredSpeed));
                if (configuredSpeed != clampedSpeed) {
                    value.m_151489_(clampedSpeed, server);
                }
            })
    );

    public static int getFurnaceSpeed(GameRules gameRules) {
        int configuredSpeed = gameRules.m_46215_(FURNACE_SPEED);
        // Clamped again on read, so callers get a value in range whatever the rule holds.
        return Math.max(MIN_FURNACE_SPEED, Math.min(MAX_FURNACE_SPEED, configuredSpeed));
    }
}
