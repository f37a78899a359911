/*
 * Holds a fixed, read-only table that maps each KeyType.keyOf string to a KeyType built from the
 * same code.
 */
package com.evritec.composeremote.component;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import types.KeyType;

public final class KeyTypeRegistry {
    /**
     * Kotlin's mapOf keeps insertion order, so iteration yields codes 1, 2, 5, 3, 4.
     */
    @NotNull
    public static final Map<String, KeyType> typeByKey = MapsKt.mapOf(
            new Pair<>(KeyType.keyOf(1), new KeyType(1)),
            new Pair<>(KeyType.keyOf(2), new KeyType(2)),
            new Pair<>(KeyType.keyOf(5), new KeyType(5)),
            new Pair<>(KeyType.keyOf(3), new KeyType(3)),
            new Pair<>(KeyType.keyOf(4), new KeyType(4))
    );
}
