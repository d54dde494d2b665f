/*
 * Stand-in for the codec library's Codec: only what the mod and the example host call.
 */
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * Decode returns the bare value here; the library's wraps it in a DataResult.
 */
public interface Codec<A> {

    /** Decodes a value; a unit codec reads nothing from its input, so the stand-in takes none. */
    A decode();

    /** A codec with no fields: each decode yields a fresh value from the supplier. */
    static <A> Codec<A> unit(Supplier<A> value) {
        return value::get;
    }
}
