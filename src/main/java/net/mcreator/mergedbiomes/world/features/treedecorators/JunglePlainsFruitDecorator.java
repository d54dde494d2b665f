/*
 * Adds cocoa pods around the bottom of a jungle plains tree's trunk while the tree generates. One
 * roll decides for the whole tree whether any fruit is tried. After that, each low log gets a
 * one-in-four try on each horizontal side, and a pod is placed only into air. oriented turns the
 * pod's default facing toward the log it hangs from. The mod-bus handler registers DECORATOR_TYPE,
 * which the type override returns so CODEC reads and writes this decorator.
 */
package net.mcreator.mergedbiomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JunglePlainsFruitDecorator extends CocoaDecorator {
    public static Codec<JunglePlainsFruitDecorator> CODEC = Codec.unit(JunglePlainsFruitDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper
                -> registerHelper.register("jungle_plains_tree_fruit_decorator", DECORATOR_TYPE));
    }

    public JunglePlainsFruitDecorator() {
        super(0.2f);
    }

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    @Override
    public void m_214187_(Context context) {
        RandomSource random = context.m_226067_();
        // Skips the whole tree four times in five, because a draw of 0.2 or above returns before
        // any log is looked at.
        if (random.m_188501_() >= 0.2F) {
            return;
        }
        List<BlockPos> logs = context.m_226068_();
        // Needs at least one log, since get(0) on an empty list throws. Heights count from this
        // first log: with it at y=64, logs at 64, 65 and 66 pass the filter and one at 67 does
        // not.
        int baseY = logs.get(0).m_123342_();
        // Only the lowest three log layers can carry fruit
        logs.stream().filter((pos) -> pos.m_123342_() - baseY <= 2).forEach((logPos) -> {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                // The same random source feeds every roll, so each of the four sides uses up one
                // draw whether or not its spot turns out to be air.
                if (random.m_188501_() <= 0.25F) {
                    Direction side = direction.m_122424_();
                    // The offset uses only the x and z steps of the side, so the fruit always
                    // sits on the same level as the log, and faces back toward it.
                    BlockPos fruitPos = logPos.m_7918_(side.m_122429_(), 0, side.m_122431_());
                    if (context.m_226059_(fruitPos)) {
                        context.m_226061_(fruitPos, oriented(Blocks.f_50262_.m_49966_(), direction));
                    }
                }
            }

        });
    }

    /**
     * Turns the cocoa's default north facing by the rotation that carries north onto the given
     * direction; NORTH and any other direction keep the default. Unlike the vine helpers, no face
     * property is set first, because a pod has a single facing.
     */
    private static BlockState oriented(BlockState state, Direction direction) {
        return switch (direction) {
            case SOUTH -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_180);
            case EAST -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_90);
            case WEST -> state.m_60734_().m_6843_(state, Rotation.COUNTERCLOCKWISE_90);
            default -> state;
        };
    }
}
