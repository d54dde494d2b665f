/*
 * Stand-in for the game's Blocks: the two blocks the mod places.
 */
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50191_ = new Block("minecraft:vine");
    public static final Block f_50262_ = new Block("minecraft:cocoa");
}
