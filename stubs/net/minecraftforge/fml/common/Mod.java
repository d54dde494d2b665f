/*
 * Stand-in for the loader's marks: the mod's main class, and classes subscribing to an event bus.
 */
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {

    /** The mod id. */
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber {

        /**
         * No default here; the loader's bus() defaults to FORGE.
         */
        Bus bus();

        enum Bus {
            FORGE, MOD
        }
    }
}
