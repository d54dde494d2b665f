/*
 * Places single vine blocks against a birch swamp tree's trunk while the tree generates. For each
 * log, it tries the four horizontal neighbours in turn, each with its own two-in-three roll, and
 * places a vine only where that neighbour is air. oriented turns the vine's north face toward the
 * log, so each vine clings to the trunk beside it. The mod-bus handler registers DECORATOR_TYPE,
 * and the type override returns it so CODEC reads and writes this decorator.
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
public class BirchSwampTrunkDecorator extends TrunkVineDecorator {
    /**
     * Holds no fields, so decoding only calls the implicit no-argument constructor.
     */
    public static Codec<BirchSwampTrunkDecorator> CODEC = Codec.unit(BirchSwampTrunkDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        // Acts only when the event targets the tree decorator type registry.
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper
                -> registerHelper.register("birch_swamp_tree_trunk_decorator", DECORATOR_TYPE));
    }

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    public void m_214187_(TreeDecorator.Context context) {
        context.m_226068_().forEach((logPos) -> {
            // nextInt(3) gives 0, 1 or 2 and only 0 skips, so each side gets a vine two times in
            // three; a log with all four sides open averages about 2.67 vines.
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos westTrunk = logPos.m_122024_();
                if (context.m_226059_(westTrunk)) {
                    // The vine west of the log faces EAST, back onto the log; each later side
                    // likewise passes the direction opposite its offset.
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
     * NORTH and any other direction fall to the default and return the state unrotated.
     */
    private static BlockState oriented(BlockState state, Direction direction) {
        // The rotation below moves this north face: EAST turns it a quarter clockwise onto the
        // east side, and SOUTH turns it half round onto the south side.
        state = state.m_61124_(VineBlock.f_57834_, true);
        return switch (direction) {
            case SOUTH -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_180);
            case EAST -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_90);
            case WEST -> state.m_60734_().m_6843_(state, Rotation.COUNTERCLOCKWISE_90);
            default -> state;
        };
    }
}
