/*
 * Stand-in for the game's BlockPos: a block position, equal by x, y and z. North is -z, south +z,
 * west -x, east +x.
 */
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    public BlockPos m_122024_() {
        return new BlockPos(x - 1, y, z);
    }

    public BlockPos m_122029_() {
        return new BlockPos(x + 1, y, z);
    }

    public BlockPos m_122012_() {
        return new BlockPos(x, y, z - 1);
    }

    public BlockPos m_122019_() {
        return new BlockPos(x, y, z + 1);
    }

    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    public int m_123342_() {
        return y;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }
}
