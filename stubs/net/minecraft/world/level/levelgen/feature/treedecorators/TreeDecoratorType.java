/*
 * Stand-in for the game's TreeDecoratorType: hands the decorator's codec to the host.
 */
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;

public record TreeDecoratorType<P extends TreeDecorator>(Codec<P> codec) {
}
