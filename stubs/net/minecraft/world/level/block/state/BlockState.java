// Stand-in for the game's block state.
package net.minecraft.world.level.block.state;

import java.util.Map;

public record BlockState(Map<String, Boolean> values) {
    public boolean m_61138_(String property) {
        return values.containsKey(property);
    }

    public boolean m_61143_(String property) {
        // Absent property throws NullPointerException here; the game throws
        // IllegalArgumentException.
        return values.get(property);
    }
}
