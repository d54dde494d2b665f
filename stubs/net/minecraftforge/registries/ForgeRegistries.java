/*
 * Stand-in for the loader's registry keys.
 */
package net.minecraftforge.registries;

import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class ForgeRegistries {

    /** A registry key, for a registry whose values are T; each key is its own instance. */
    public static final class Keys<T> {
        public static final Keys<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new Keys<>();
    }
}
