// Stand-in for the game's furnace: slot 0 input, 1 fuel, 2 result; one fuel item burns 8 ticks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity {
    private final ItemStack[] items = {new ItemStack(), new ItemStack(), new ItemStack()};
    private int burnTime;

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    /**
     * Each burning tick turns one input into one result with no recipe, unlike the game's furnace,
     * where one smelt takes many ticks.
     */
    public static void m_155013_(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        ItemStack[] items = furnace.items;
        if (furnace.burnTime <= 0 && !items[0].m_41619_() && !items[1].m_41619_()) {
            items[1].count--;
            furnace.burnTime = 8;
        }
        if (furnace.burnTime > 0) {
            furnace.burnTime--;
            if (!items[0].m_41619_()) {
                items[0].count--;
                items[2].count++;
            }
        }
        level.lit = furnace.burnTime > 0;
    }
}
