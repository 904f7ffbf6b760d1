/*
 * Runs the furnace server tick up to speed times per game tick by calling it repeatedly from an
 * injection at its start, then cancelling the original call. A static flag lets those nested calls
 * skip the injection and run the plain tick.
 */
package br.jalsalix.furnacespeed.mixin;

import br.jalsalix.furnacespeed.FurnaceSpeedReforged;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractFurnaceBlockEntity.class)
public abstract class AbstractFurnaceBlockEntityMixin {
    // Guards against re-entering this injection from the nested serverTick calls below.
    @Unique
    private static boolean furnacespeedreforged$running;

    @Inject(method = "serverTick", at = @At("HEAD"), cancellable = true)
    private static void furnacespeedreforged$accelerateFurnace(Level level, BlockPos pos, BlockState state,
            AbstractFurnaceBlockEntity furnace, CallbackInfo ci) {
        // Set while the loop runs, so each nested tick falls straight through to the plain logic.
        if (furnacespeedreforged$running) {
            return;
        }

        int speed = FurnaceSpeedReforged.getFurnaceSpeed(level.m_46469_());

        if (speed <= FurnaceSpeedReforged.MIN_FURNACE_SPEED) {
            return;
        }

        furnacespeedreforged$running = true;

        try {
            for (int i = 0; i < speed; i++) {
                ItemStack input = furnace.m_8020_(0);

                if (input.m_41619_()) {
                    break;
                }

                ItemStack fuel = furnace.m_8020_(1);
                // Re-read on each pass because the previous nested tick may have changed the lit
                // property.
                BlockState currentState = level.m_8055_(pos);
                boolean lit = currentState.m_61138_(BlockStateProperties.f_61443_)
                        && currentState.m_61143_(BlockStateProperties.f_61443_);

                if (!lit && fuel.m_41619_()) {
                    break;
                }

                AbstractFurnaceBlockEntity.m_155013_(level, pos, currentState, furnace);
                // Cancelled only after a nested tick has run; if the first pass breaks, the
                // original tick still runs once. Example: speed 4 with input and fuel gives four
                // ticks.
                ci.cancel();
            }
        } finally {
            // Cleared in finally so an exception in a nested tick does not leave later ticks
            // skipping the injection.
            furnacespeedreforged$running = false;
        }
    }
}
