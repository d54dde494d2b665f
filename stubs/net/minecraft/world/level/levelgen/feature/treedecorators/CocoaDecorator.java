/*
 * Stand-in for the game's cocoa decorator, as a parent only: the game's own pass reads the chance,
 * and the mod's decorator replaces that pass, so the stand-in keeps none.
 */
package net.minecraft.world.level.levelgen.feature.treedecorators;

public abstract class CocoaDecorator extends TreeDecorator {

    public CocoaDecorator(float probability) {
    }
}
