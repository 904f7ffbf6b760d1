// Stand-in for the game's server, the start: loads the mod, sets its rule, weaves its mixin and ticks a furnace.
package net.minecraft.server;

import br.jalsalix.furnacespeed.FurnaceSpeedReforged;
import br.jalsalix.furnacespeed.mixin.AbstractFurnaceBlockEntityMixin;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import java.lang.reflect.Method;
import java.util.Arrays;

public class MinecraftServer {
    public final Level level = new Level();
    public final AbstractFurnaceBlockEntity furnace = new AbstractFurnaceBlockEntity() {};

    public static void main(String[] args) throws Exception {
        new MinecraftServer().run(Arrays.stream(args).mapToInt(Integer::parseInt).toArray());
    }

    public void run(int... args) throws Exception {
        new FurnaceSpeedReforged();
        FurnaceSpeedReforged.FURNACE_SPEED.rule().m_151489_(args[0], this);
        furnace.m_8020_(0).count = args[1];
        furnace.m_8020_(1).count = args[2];
        BlockPos pos = new BlockPos(0, 0, 0);
        Method inject = AbstractFurnaceBlockEntityMixin.class.getDeclaredMethods()[0];
        inject.setAccessible(true);
        for (int tick = 0; tick < args[3]; tick++) {
            CallbackInfo ci = new CallbackInfo("serverTick", true);
            // Unlike the game, where Mixin weaves the handler into the furnace tick at load time,
            // this loop calls the handler itself before each tick and skips the tick if the
            // handler cancels.
            inject.invoke(null, level, pos, level.m_8055_(pos), furnace, ci);
            if (!ci.isCancelled()) {
                AbstractFurnaceBlockEntity.m_155013_(level, pos, level.m_8055_(pos), furnace);
            }
        }
        System.out.printf("SetFurnaceSpeed %d: input %d, fuel %d, output %d%n",
                FurnaceSpeedReforged.getFurnaceSpeed(level.m_46469_()), furnace.m_8020_(0).count,
                furnace.m_8020_(1).count, furnace.m_8020_(2).count);
    }
}
