/*
 * Stand-in for the game's Rotation: quarter turns, clockwise, in the order of the constants.
 */
package net.minecraft.world.level.block;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
