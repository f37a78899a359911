/*
 * Builds a new kotlinx.serialization serializer for maps from String keys to values of any type on
 * each call.
 */
package com.evritec.composeremote.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class TypeTokenFactory implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Values use a ContextualSerializer for Object with no fallback, so the serializers module
        // in use must provide one. Decoding yields a LinkedHashMap, which keeps key order.
        return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, new ContextualSerializer<Object>((kotlin.reflect.KClass<Object>) (kotlin.reflect.KClass) Reflection.getOrCreateKotlinClass(Object.class), null, new KSerializer[0]));
    }
}
