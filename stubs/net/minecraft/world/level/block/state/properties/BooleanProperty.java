/*
 * Stand-in for the game's BooleanProperty, as a vine face: the side it stands for.
 */
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public record BooleanProperty(Direction side) {
}
