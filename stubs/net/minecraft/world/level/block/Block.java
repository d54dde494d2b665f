/*
 * Stand-in for the game's Block: a named block whose states differ only by the sides they cling to.
 */
package net.minecraft.world.level.block;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private static final List<Direction> TURNS = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    private final String name;
    private final Set<Direction> sides;

    /** A block whose default state clings to the sides given. */
    public Block(String name, Direction... sides) {
        this.name = name;
        this.sides = Set.of(sides);
    }

    public BlockState m_49966_() {
        return new BlockState(this, sides);
    }

    /** The state with each side it clings to turned by the rotation. */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Turns any block's sides; the game's base Block returns the state unchanged.
        return new BlockState(this, state.sides().stream()
                .map(side -> TURNS.get((TURNS.indexOf(side) + rotation.ordinal()) % 4)).collect(Collectors.toUnmodifiableSet()));
    }

    @Override
    public String toString() {
        return name;
    }
}
