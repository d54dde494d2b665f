/*
 * Stand-in for the game's TreeDecorator: a pass over a grown tree in a small world of positions
 * and states, where a position that holds nothing is air.
 */
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {

    /** The decorator's type. */
    protected abstract TreeDecoratorType<?> m_6663_();

    /** The decoration pass. */
    public abstract void m_214187_(Context context);

    /** The decorator's type, as the game reads it from here, for the host's part. */
    public static TreeDecoratorType<?> typeOf(TreeDecorator decorator) {
        return decorator.m_6663_();
    }

    public static class Context {
        private final Map<BlockPos, BlockState> world;
        private final List<BlockPos> logs;
        private final List<BlockPos> leaves;
        private final RandomSource random;

        public Context(Map<BlockPos, BlockState> world, List<BlockPos> logs, List<BlockPos> leaves,
                RandomSource random) {
            this.world = world;
            this.logs = logs.stream().sorted(Comparator.comparingInt(BlockPos::m_123342_)).toList();
            this.leaves = leaves;
            this.random = random;
        }

        /** The tree's logs, lowest first. */
        public List<BlockPos> m_226068_() {
            return logs;
        }

        /** The tree's leaves. */
        public List<BlockPos> m_226069_() {
            return leaves;
        }

        public RandomSource m_226067_() {
            return random;
        }

        /** Whether the position holds nothing (air). */
        public boolean m_226059_(BlockPos pos) {
            // Only an absent position is air here; the game asks the state, so a stored air state
            // counts too.
            return !world.containsKey(pos);
        }

        /** Places the state at the position. */
        public void m_226061_(BlockPos pos, BlockState state) {
            world.put(pos, state);
        }
    }
}
