/*
 * Checks the mod's five tree decorators by running each pass over a small map of positions to
 * states, then comparing the whole map afterwards with the one expected. Each pass draws from
 * Rolls, a queue the test fills in draw order. decorate fails unless every roll is drawn, so each
 * roll list spells out the pass's draws one by one. Registration is checked by loading the mod
 * through ExampleHost and decoding each registered type.
 */
package net.mcreator.mergedbiomes.world.features.treedecorators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ExampleHost;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class TreeDecoratorsTest {
    /**
     * Any position in the map counts as not air, so STONE only marks a taken spot; it clings to no
     * side.
     */
    private static final BlockState STONE = new Block("minecraft:stone").m_49966_();

    /** Hands out the rolls the test sets, in order; a roll the test did not set fails the pass. */
    private record Rolls(ArrayDeque<Number> rolls) implements RandomSource {
        @Override
        public float m_188501_() {
            return rolls.pop().floatValue();
        }

        @Override
        public int m_188503_(int bound) {
            int roll = rolls.pop().intValue();
            // Ints and floats share one queue and are drawn in list order; a set int at or above
            // the bound the pass asks for fails here.
            assertTrue(roll < bound);
            return roll;
        }
    }

    /** Runs the pass over the world and checks that every roll set was drawn. */
    private static Map<BlockPos, BlockState> decorate(TreeDecorator decorator, Map<BlockPos, BlockState> world,
            List<BlockPos> logs, List<BlockPos> leaves, Number... rolls) {
        Rolls random = new Rolls(new ArrayDeque<>(List.of(rolls)));
        decorator.m_214187_(new TreeDecorator.Context(world, logs, leaves, random));
        // Since pop also fails on an empty queue, the roll list must match the pass's draws
        // exactly in number.
        assertTrue(random.rolls().isEmpty(), "rolls left undrawn");
        return world;
    }

    private static BlockState clinging(Block block, Direction side) {
        return new BlockState(block, Set.of(side));
    }

    /** A vine hanging from start down to the y given, clinging to the side given. */
    private static void vine(Map<BlockPos, BlockState> world, BlockPos start, int lowestY, Direction side) {
        // Both ends are included: y 20 down to 16 gives five vines, and a lowest y above the start
        // gives none.
        for (int y = start.y(); y >= lowestY; y--) {
            world.put(new BlockPos(start.x(), y, start.z()), clinging(Blocks.f_50191_, side));
        }
    }

    @Test
    void registersEachDecoratorTypeUnderTheModNamespace() throws Exception {
        Map<String, Class<?>> expected = Map.of(
                "mergedbiomes:birch_swamp_tree_leave_decorator", BirchSwampLeaveDecorator.class,
                "mergedbiomes:birch_swamp_tree_trunk_decorator", BirchSwampTrunkDecorator.class,
                "mergedbiomes:jungle_plains_tree_fruit_decorator", JunglePlainsFruitDecorator.class,
                "mergedbiomes:jungle_plains_tree_leave_decorator", JunglePlainsLeaveDecorator.class,
                "mergedbiomes:jungle_plains_tree_trunk_decorator", JunglePlainsTrunkDecorator.class);
        Map<String, TreeDecoratorType<?>> registry = ExampleHost.load();
        // The name set must match exactly, so an extra or a missing registration fails.
        assertEquals(expected.keySet(), registry.keySet());
        registry.forEach((name, type) -> {
            TreeDecorator decorator = type.codec().decode();
            // The class must be the same, not a subclass; each decode must also give a fresh
            // decorator that reports the type it is registered under.
            assertSame(expected.get(name), decorator.getClass());
            assertNotSame(decorator, type.codec().decode());
            assertSame(type, TreeDecorator.typeOf(decorator));
        });
    }

    @ParameterizedTest
    @ValueSource(classes = {BirchSwampLeaveDecorator.class, JunglePlainsLeaveDecorator.class})
    void hangsLeafVinesOnFreeSides(Class<? extends TreeDecorator> type) throws Exception {
        BlockPos leaf = new BlockPos(0, 20, 0);
        BlockPos east = new BlockPos(1, 20, 0);
        BlockPos north = new BlockPos(0, 20, -1);
        Map<BlockPos, BlockState> world = new HashMap<>(Map.of(leaf, STONE, new BlockPos(0, 19, -1), STONE, east, STONE));
        Map<BlockPos, BlockState> expected = new HashMap<>(world);
        vine(expected, new BlockPos(-1, 20, 0), 16, Direction.EAST);
        vine(expected, north, 20, Direction.SOUTH);
        vine(expected, new BlockPos(0, 20, 1), 16, Direction.NORTH);
        // One float is drawn per side, even for east, which the stone takes. Each hit below 0.25
        // hangs a vine facing the leaf, at most five blocks down to y 16, and north stops after
        // one block on the stone at (0, 19, -1).
        assertEquals(expected, decorate(type.getConstructor().newInstance(), world, List.of(), List.of(leaf),
                0.1f, 0.1f, 0.1f, 0.2499f));

        Map<BlockPos, BlockState> open = new HashMap<>(Map.of(leaf, STONE));
        Map<BlockPos, BlockState> eastAndNorth = new HashMap<>(open);
        vine(eastAndNorth, east, 16, Direction.WEST);
        vine(eastAndNorth, north, 16, Direction.SOUTH);
        // East and north hang, so 0.25 and 0.99 fall on west and south, which stay bare: 0.25
        // itself misses where 0.2499 hit. With nothing under it, north now reaches y 16.
        assertEquals(eastAndNorth, decorate(type.getConstructor().newInstance(), new HashMap<>(open), List.of(),
                List.of(leaf), 0.25f, 0.1f, 0.1f, 0.99f));
    }

    @ParameterizedTest
    @ValueSource(classes = {BirchSwampTrunkDecorator.class, JunglePlainsTrunkDecorator.class})
    void turnsTrunkVinesTowardTheLog(Class<? extends TreeDecorator> type) throws Exception {
        BlockPos low = new BlockPos(0, 1, 0);
        BlockPos high = new BlockPos(0, 2, 0);
        BlockPos northOfHigh = new BlockPos(0, 2, -1);
        Map<BlockPos, BlockState> world = new HashMap<>(Map.of(low, STONE, high, STONE, northOfHigh, STONE));
        Map<BlockPos, BlockState> expected = new HashMap<>(world);
        expected.put(new BlockPos(-1, 1, 0), clinging(Blocks.f_50191_, Direction.EAST));
        expected.put(new BlockPos(1, 1, 0), clinging(Blocks.f_50191_, Direction.WEST));
        expected.put(new BlockPos(0, 1, -1), clinging(Blocks.f_50191_, Direction.SOUTH));
        expected.put(new BlockPos(0, 1, 1), clinging(Blocks.f_50191_, Direction.NORTH));
        expected.put(new BlockPos(1, 2, 0), clinging(Blocks.f_50191_, Direction.WEST));
        expected.put(new BlockPos(0, 2, 1), clinging(Blocks.f_50191_, Direction.NORTH));
        // Four ints are drawn per log, lower log first; 0 leaves a side bare, and 1 or 2 places a
        // single vine facing the log. The high log's first roll, 0, must be west's, since (-1, 2,
        // 0) stays bare though empty, and north's roll is drawn though stone takes that spot.
        assertEquals(expected, decorate(type.getConstructor().newInstance(), world, List.of(low, high), List.of(),
                1, 2, 1, 2, 0, 2, 1, 1));
    }

    @Test
    void growsCocoaBesideTheLowestThreeLogLayers() {
        List<BlockPos> logs = List.of(new BlockPos(0, 1, 0), new BlockPos(0, 2, 0), new BlockPos(0, 3, 0),
                new BlockPos(0, 4, 0), new BlockPos(0, 5, 0));
        Map<BlockPos, BlockState> trunk = new HashMap<>();
        logs.forEach(log -> trunk.put(log, STONE));
        trunk.put(new BlockPos(0, 3, 1), STONE);

        // A first roll of exactly 0.2 ends the pass at once: nothing is placed and nothing more is
        // drawn.
        assertEquals(trunk, decorate(new JunglePlainsFruitDecorator(), new HashMap<>(trunk), logs, List.of(), 0.2f));

        Map<BlockPos, BlockState> expected = new HashMap<>(trunk);
        expected.put(new BlockPos(0, 1, 1), clinging(Blocks.f_50262_, Direction.NORTH));
        expected.put(new BlockPos(-1, 1, 0), clinging(Blocks.f_50262_, Direction.EAST));
        expected.put(new BlockPos(0, 1, -1), clinging(Blocks.f_50262_, Direction.SOUTH));
        expected.put(new BlockPos(1, 1, 0), clinging(Blocks.f_50262_, Direction.WEST));
        expected.put(new BlockPos(-1, 2, 0), clinging(Blocks.f_50262_, Direction.EAST));
        // With 0.1999 the pass goes on, drawing four rolls for each of the three lowest layers,
        // lowest first, and none for y 4 and 5. A roll of 0.25 places cocoa facing the log and
        // 0.26 does not. Layer 2's second roll puts one at (-1, 2, 0), and layer 3's lone hit
        // lands on the stone at (0, 3, 1).
        assertEquals(expected, decorate(new JunglePlainsFruitDecorator(), new HashMap<>(trunk), logs, List.of(),
                0.1999f, 0.25f, 0.25f, 0.25f, 0.25f, 0.26f, 0.1f, 0.26f, 0.9f, 0.1f, 0.3f, 0.3f, 0.3f));
    }
}
