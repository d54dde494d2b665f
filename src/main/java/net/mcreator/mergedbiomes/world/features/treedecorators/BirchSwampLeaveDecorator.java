/*
 * Hangs vines from the sides of a birch swamp tree's leaves while the tree generates. The place
 * method visits every leaf and gives each of the four horizontal neighbours a one-in-four roll. A
 * neighbour that wins the roll and is air goes to addVine, which places the first block there and
 * extends the vine downward. oriented gives each vine block one attached face, turned from north
 * toward the leaf. The mod-bus handler must register DECORATOR_TYPE before a configured tree can
 * refer to it.
 */
package net.mcreator.mergedbiomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BirchSwampLeaveDecorator extends LeaveVineDecorator {

    /**
     * Codec.unit carries no fields, so encoding writes nothing and decoding builds a fresh
     * decorator through the no-argument constructor.
     */
    public static Codec<LeaveVineDecorator> CODEC = Codec.unit(BirchSwampLeaveDecorator::new);
    /**
     * The type override returns this, which ties any serialized instance of this class back to
     * CODEC.
     */
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        // The helper lambda runs only when the event is for the tree decorator type registry; for
        // every other registry the call does nothing.
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper
                -> registerHelper.register("birch_swamp_tree_leave_decorator", DECORATOR_TYPE));
    }

    public BirchSwampLeaveDecorator() {
        super(0.25f);
    }

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    @Override
    public void m_214187_(TreeDecorator.Context context) {
        // Each leaf draws four floats in the order west, east, north, south, even for a side that
        // isn't air, so reordering these blocks changes which vines appear for the same seed.
        context.m_226069_().forEach(pos -> {
            if (context.m_226067_().m_188501_() < 0.25f) {
                BlockPos westLeave = pos.m_122024_();
                if (context.m_226059_(westLeave)) {
                    // This vine sits west of the leaf; addVine flips WEST to EAST so the vine's
                    // face rests on the leaf.
                    addVine(westLeave, Direction.WEST, context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25f) {
                BlockPos eastLeave = pos.m_122029_();
                if (context.m_226059_(eastLeave)) {
                    addVine(eastLeave, Direction.EAST, context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25f) {
                BlockPos northLeave = pos.m_122012_();
                if (context.m_226059_(northLeave)) {
                    addVine(northLeave, Direction.NORTH, context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25f) {
                BlockPos southLeave = pos.m_122019_();
                if (context.m_226059_(southLeave)) {
                    addVine(southLeave, Direction.SOUTH, context);
                }
            }
        });
    }

    // Hangs a vine of at most four more blocks below the start position, stopping at the first non-air block
    private static void addVine(BlockPos pos, Direction direction, TreeDecorator.Context context) {
        // Every block, the first and those below it, faces back toward the leaf, opposite the side
        // it hangs on.
        context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), direction.m_122424_()));
        // Counts only the blocks below the start, so over a deep gap the vine is five blocks long:
        // the start plus four.
        int remaining = 4;

        // Air is tested before the count: with a start at y, air at y-1 and y-2 and stone at y-3,
        // blocks land at y, y-1 and y-2 and the loop stops at the stone.
        for(pos = pos.m_7495_();context.m_226059_(pos) && remaining > 0; --remaining) {
            context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), direction.m_122424_()));
            pos = pos.m_7495_();
        }

    }

    /**
     * Sets the north face, which a vine's default state lacks; only SOUTH, EAST and WEST rotate it,
     * and NORTH and vertical directions keep it unturned.
     */
    private static BlockState oriented(BlockState state, Direction direction) {
        state = state.m_61124_(VineBlock.f_57834_, true);
        return switch (direction) {
            case SOUTH -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_180);
            case EAST -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_90);
            case WEST -> state.m_60734_().m_6843_(state, Rotation.COUNTERCLOCKWISE_90);
            default -> state;
        };
    }
}
