/*
 * Stand-in for the game's VineBlock: the face property the mod sets.
 */
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class VineBlock {
    public static final BooleanProperty f_57834_ = new BooleanProperty(Direction.NORTH);
}
