/*
 * Stand-in for the game's leaf vine decorator, as a parent only: the game's own pass reads the
 * chance, and the mod's decorators replace that pass, so the stand-in keeps none.
 */
package net.minecraft.world.level.levelgen.feature.treedecorators;

public abstract class LeaveVineDecorator extends TreeDecorator {

    public LeaveVineDecorator(float probability) {
    }
}
