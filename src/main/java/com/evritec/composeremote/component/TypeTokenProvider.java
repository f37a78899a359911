package com.evritec.composeremote.component;

import functions.FeatureSetState;
import kotlin.jvm.internal.Reflection;
import serialization.ContextualSerializer;
import serialization.Serializer;
import serializers.MapSerializer;
import serializers.StringSerializer;

public final class TypeTokenProvider implements FeatureSetState {
    @Override
    public final Object invoke() {
        // Returns a fresh string-keyed map serializer whose values are resolved contextually, with
        // an empty fallback array.
        return new MapSerializer<>(StringSerializer.INSTANCE, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Object.class), new Serializer[0]));
    }
}
