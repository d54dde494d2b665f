/*
 * Main mod class; its id is the registry namespace.
 */
package net.mcreator.mergedbiomes;

import net.minecraftforge.fml.common.Mod;

@Mod(MergedBiomesMod.MODID)
public class MergedBiomesMod {
    public static final String MODID = "mergedbiomes";
}
