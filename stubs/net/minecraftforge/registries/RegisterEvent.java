/*
 * Stand-in for the loader's registry event: posted for one registry in one mod's namespace.
 */
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Consumer;

public class RegisterEvent {
    private final ForgeRegistries.Keys<?> key;
    private final String namespace;
    private final Map<String, ?> registry;

    public <T> RegisterEvent(ForgeRegistries.Keys<T> key, String namespace, Map<String, T> registry) {
        this.key = key;
        this.namespace = namespace;
        this.registry = registry;
    }

    /** Runs the consumer only when the key is this event's registry. */
    @SuppressWarnings("unchecked")
    public <T> void register(ForgeRegistries.Keys<T> key, Consumer<RegisterHelper<T>> consumer) {
        if (key == this.key) {
            Map<String, T> entries = (Map<String, T>) registry;
            consumer.accept((name, value) -> entries.put(namespace + ":" + name, value));
        }
    }

    public interface RegisterHelper<T> {

        /** Enters the value under namespace:name. */
        void register(String name, T value);
    }
}
