/*
 * Stand-in for the game's Blocks: the two blocks the mod places. A vine's default state clings to
 * no side; cocoa's faces north.
 */
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public class Blocks {
    public static final Block f_50191_ = new Block("minecraft:vine");
    /**
     * This cocoa has no age; the game's carries one, starting at 0.
     */
    public static final Block f_50262_ = new Block("minecraft:cocoa", Direction.NORTH);
}
