/*
 * Stand-in for the game's BlockState: a block and the sides it clings to (a vine's faces, the log
 * that cocoa faces).
 */
package net.minecraft.world.level.block.state;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public record BlockState(Block block, Set<Direction> sides) {

    public Block m_60734_() {
        return block;
    }

    /** The state with the face set or cleared. */
    public BlockState m_61124_(BooleanProperty face, Boolean value) {
        // Any block accepts the face here; the game throws for a property the block lacks.
        Set<Direction> changed = new HashSet<>(sides);
        if (value) {
            changed.add(face.side());
        } else {
            changed.remove(face.side());
        }
        return new BlockState(block, Set.copyOf(changed));
    }
}
