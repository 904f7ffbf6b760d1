// Stand-in for the game's rules; with one world, a rule keeps its value in its key.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

import java.util.function.BiConsumer;

public class GameRules {
    public enum Category { MISC }

    public record Key<T>(String name, T rule) {
    }

    /**
     * Ignores the category and registers nothing, unlike the game, which records each rule's key
     * and type in its rule registry.
     */
    public static <T> Key<T> m_46189_(String name, Category category, T rule) {
        return new Key<>(name, rule);
    }

    public int m_46215_(Key<IntegerValue> key) {
        return key.rule().m_46288_();
    }

    public static class IntegerValue {
        private int value;
        private final BiConsumer<MinecraftServer, IntegerValue> callback;

        private IntegerValue(int value, BiConsumer<MinecraftServer, IntegerValue> callback) {
            this.value = value;
            this.callback = callback;
        }

        public static IntegerValue m_46294_(int value, BiConsumer<MinecraftServer, IntegerValue> callback) {
            return new IntegerValue(value, callback);
        }

        public int m_46288_() {
            return value;
        }

        public void m_151489_(int value, MinecraftServer server) {
            this.value = value;
            callback.accept(server, this);
        }
    }
}
