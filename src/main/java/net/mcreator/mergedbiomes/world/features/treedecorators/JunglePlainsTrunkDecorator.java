/*
 * Places single vine blocks against a jungle plains tree's trunk while the tree generates. Each
 * log's four horizontal neighbours get separate two-in-three rolls, and a vine goes only into a
 * neighbour that is air. oriented turns the vine's north face toward the log it touches. The
 * mod-bus handler registers DECORATOR_TYPE, and the type override returns it so CODEC handles this
 * decorator.
 */
package net.mcreator.mergedbiomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JunglePlainsTrunkDecorator extends TrunkVineDecorator {
    /**
     * Carries no fields, so decoding simply calls the implicit no-argument constructor.
     */
    public static Codec<JunglePlainsTrunkDecorator> CODEC = Codec.unit(JunglePlainsTrunkDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        // The helper lambda runs only for the tree decorator type registry.
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper
                -> registerHelper.register("jungle_plains_tree_trunk_decorator", DECORATOR_TYPE));
    }

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    @Override
    public void m_214187_(Context context) {
        context.m_226068_().forEach((logPos) -> {
            // nextInt(3) returns 0, 1 or 2 and only 0 fails, so each side succeeds two times in
            // three; every log uses four draws whatever the result.
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos westTrunk = logPos.m_122024_();
                if (context.m_226059_(westTrunk)) {
                    context.m_226061_(westTrunk, oriented(Blocks.f_50191_.m_49966_(), Direction.EAST));
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos eastTrunk = logPos.m_122029_();
                if (context.m_226059_(eastTrunk)) {
                    context.m_226061_(eastTrunk, oriented(Blocks.f_50191_.m_49966_(), Direction.WEST));
                }
            }


            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos northTrunk = logPos.m_122012_();
                if (context.m_226059_(northTrunk)) {
                    // The vine north of the log faces SOUTH, back onto the log, just as the west,
                    // east and south cases pass the direction opposite their offset.
                    context.m_226061_(northTrunk, oriented(Blocks.f_50191_.m_49966_(), Direction.SOUTH));
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos southTrunk = logPos.m_122019_();
                if (context.m_226059_(southTrunk)) {
                    context.m_226061_(southTrunk, oriented(Blocks.f_50191_.m_49966_(), Direction.NORTH));
                }
            }
        });
    }

    /**
     * Sets the north face, which a vine's default state lacks, and turns it toward the direction;
     * NORTH and vertical directions fall through to the default and keep the state unrotated.
     */
    private static BlockState oriented(BlockState state, Direction direction) {
        // The switch below rotates this north face: WEST turns it a quarter counterclockwise onto
        // the west side.
        state = state.m_61124_(VineBlock.f_57834_, true);
        return switch (direction) {
            case SOUTH -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_180);
            case EAST -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_90);
            case WEST -> state.m_60734_().m_6843_(state, Rotation.COUNTERCLOCKWISE_90);
            default -> state;
        };
    }
}
