/*
 * Hangs vines from the sides of a jungle plains tree's leaves while the tree generates. Every leaf
 * gets four independent one-in-four rolls, one per horizontal side. A side that wins and is air
 * goes to addVine, which places a vine there and lets it fall further through air. oriented turns
 * the vine's single north face toward the leaf. The mod-bus handler adds DECORATOR_TYPE to the
 * tree decorator registry, and the type override returns it so CODEC serializes this decorator.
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
public class JunglePlainsLeaveDecorator extends LeaveVineDecorator {

    /**
     * A unit codec: no fields are stored, and decoding constructs a new decorator.
     */
    public static Codec<LeaveVineDecorator> CODEC = Codec.unit(JunglePlainsLeaveDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        // Only the tree decorator type registry triggers the helper lambda; events for other
        // registries pass through untouched.
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper
                -> registerHelper.register("jungle_plains_tree_leave_decorator", DECORATOR_TYPE));
    }

    public JunglePlainsLeaveDecorator() {
        super(0.25f);
    }

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    @Override
    public void m_214187_(TreeDecorator.Context context) {
        // Each leaf draws exactly four floats, in the fixed order west, east, north, south, before
        // any air check, so the outcome for a given seed depends on this order.
        context.m_226069_().forEach(pos -> {
            if (context.m_226067_().m_188501_() < 0.25f) {
                BlockPos westLeave = pos.m_122024_();
                if (context.m_226059_(westLeave)) {
                    addVine(westLeave, Direction.WEST, context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25f) {
                BlockPos eastLeave = pos.m_122029_();
                if (context.m_226059_(eastLeave)) {
                    // The vine sits east of the leaf; addVine passes WEST to oriented so the face
                    // points back onto the leaf.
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
        // Every block faces back toward the leaf, opposite the side it hangs on.
        context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), direction.m_122424_()));
        // Limits the extra blocks below the start, so the longest vine is five blocks.
        int remaining = 4;

        // The loop stops at whichever comes first, a non-air block or a spent count: a start at y
        // with a leaf at y-1 gives a one-block vine.
        for(pos = pos.m_7495_();context.m_226059_(pos) && remaining > 0; --remaining) {
            context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), direction.m_122424_()));
            pos = pos.m_7495_();
        }

    }

    /**
     * Sets the north face, which a vine's default state lacks; only SOUTH, EAST and WEST rotate it.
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
