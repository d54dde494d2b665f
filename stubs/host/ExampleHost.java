/*
 * Stands in for the loader and the game: loads the mod, posts its registry event, and grows one
 * tree with each registered decorator. Arguments: a seed and a trunk height.
 */
package host;

import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleHost {
    private static final Block GROUND = new Block("minecraft:dirt");
    private static final Block LOG = new Block("minecraft:log");
    private static final Block LEAVES = new Block("minecraft:leaves");

    public static void main(String[] args) throws Exception {
        long seed = Long.parseLong(args[0]);
        int height = Integer.parseInt(args[1]);
        Map<String, TreeDecoratorType<?>> registry = load();
        registry.forEach((name, type) -> {
            TreeDecorator decorator = type.codec().decode();
            TreeDecoratorType<?> own = TreeDecorator.typeOf(decorator);
            System.out.println(registry.entrySet().stream().filter(entry -> entry.getValue() == own)
                    .map(Map.Entry::getKey).findFirst().orElse(name + " (its type is not registered)"));
            grow(decorator, seed, height);
        });
    }

    /**
     * Finds the mod's classes under net/mcreator, reads the mod id from its @Mod class, and posts one
     * tree decorator registry event to the subscribers on the mod bus; returns what they registered.
     */
    public static Map<String, TreeDecoratorType<?>> load() throws Exception {
        ClassLoader loader = ExampleHost.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        // Only classes under net/mcreator resource roots are found here, while Forge's loader
        // scans the whole mod file.
        for (URL root : Collections.list(loader.getResources("net/mcreator"))) {
            Path modRoot = Path.of(root.toURI());
            Path classRoot = modRoot.getParent().getParent();
            try (Stream<Path> files = Files.walk(modRoot)) {
                for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                    String name = classRoot.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        }
        String modId = classes.stream().map(type -> type.getAnnotation(Mod.class)).filter(Objects::nonNull)
                .findFirst().orElseThrow().value();
        Map<String, TreeDecoratorType<?>> registry = new TreeMap<>();
        // A single event is posted, for the tree decorator registry alone, whereas Forge posts a
        // RegisterEvent for each registry.
        RegisterEvent event = new RegisterEvent(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, modId, registry);
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber mark = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (mark != null && mark.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class)) {
                        // Every @SubscribeEvent method of a mod-bus subscriber is handed this
                        // event, whatever parameter type it declares; Forge's bus delivers an
                        // event only to methods whose parameter accepts it.
                        method.invoke(null, event);
                    }
                }
            }
        }
        return registry;
    }

    /**
     * Ground at y = 0, logs from y = 1 up to the height, a 3 x 3 layer of leaves on top; runs the
     * decorator's pass and prints each block it placed.
     */
    private static void grow(TreeDecorator decorator, long seed, int height) {
        Map<BlockPos, BlockState> world = new LinkedHashMap<>();
        List<BlockPos> logs = new ArrayList<>();
        List<BlockPos> leaves = new ArrayList<>();
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                world.put(new BlockPos(x, 0, z), GROUND.m_49966_());
            }
        }
        for (int y = 1; y <= height; y++) {
            BlockPos log = new BlockPos(0, y, 0);
            logs.add(log);
            world.put(log, LOG.m_49966_());
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockPos leaf = new BlockPos(x, height + 1, z);
                leaves.add(leaf);
                world.put(leaf, LEAVES.m_49966_());
            }
        }
        int tree = world.size();
        decorator.m_214187_(new TreeDecorator.Context(world, logs, leaves, RandomSource.create(seed)));
        world.entrySet().stream().skip(tree).forEach(placed -> System.out.println("  " + placed.getKey() + " " + placed.getValue()));
    }
}
