/*
 * Stand-in for the game's Block: a named block whose states differ only by how they are turned.
 */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;

    public Block(String name) {
        this.name = name;
    }

    public BlockState m_49966_() {
        return new BlockState(this, Rotation.NONE);
    }

    /** The state turned further by the rotation. */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        int quarters = state.rotation().ordinal() + rotation.ordinal();
        return new BlockState(this, Rotation.values()[quarters % 4]);
    }

    @Override
    public String toString() {
        return name;
    }
}
