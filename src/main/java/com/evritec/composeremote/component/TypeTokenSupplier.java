package com.evritec.composeremote.component;

import functions.FeatureSetState;
import kotlin.jvm.internal.Reflection;
import serialization.ContextualSerializer;
import serialization.Serializer;
import serializers.MapSerializer;
import serializers.StringSerializer;

public final class TypeTokenSupplier implements FeatureSetState {
    @Override
    public final Object invoke() {
        // Creates a new map serializer with string keys on each call. Values are resolved
        // contextually, with no fallbacks.
        return new MapSerializer<>(StringSerializer.INSTANCE, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Object.class), new Serializer[0]));
    }
}
