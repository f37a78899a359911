package com.evritec.composeremote.component;

import functions.FeatureSetState;
import kotlin.jvm.internal.Reflection;
import serialization.ContextualSerializer;
import serialization.Serializer;
import serializers.MapSerializer;
import serializers.StringSerializer;

public final class TypeTokenFactory implements FeatureSetState {
    @Override
    public final Object invoke() {
        // Builds a new serializer on each call: string keys, and values resolved contextually with
        // no fallback serializers.
        return new MapSerializer<>(StringSerializer.INSTANCE, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Object.class), new Serializer[0]));
    }
}
