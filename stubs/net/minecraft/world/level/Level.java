// Stand-in for the game's world: one furnace block.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import java.util.Map;

public class Level {
    public boolean lit;

    public GameRules m_46469_() {
        return new GameRules();
    }

    /**
     * Ignores pos, unlike the game's world, whose block state varies by position.
     */
    public BlockState m_8055_(BlockPos pos) {
        return new BlockState(Map.of(BlockStateProperties.f_61443_, lit));
    }
}
