/*
 * Stand-in for the game's trunk vine decorator, as a parent only.
 */
package net.minecraft.world.level.levelgen.feature.treedecorators;

public abstract class TrunkVineDecorator extends TreeDecorator {
}
