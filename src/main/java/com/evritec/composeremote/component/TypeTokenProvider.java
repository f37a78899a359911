/*
 * Builds a new kotlinx.serialization serializer on each call, for maps that have String keys and
 * values of any type.
 */
package com.evritec.composeremote.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class TypeTokenProvider implements Function0<Object> {
    @Override
    public final Object invoke() {
        // With no fallback given, the contextual value serializer for Object must come from the
        // serializers module in use. Decoded maps are LinkedHashMaps in input order.
        return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, new ContextualSerializer<Object>((kotlin.reflect.KClass<Object>) (kotlin.reflect.KClass) Reflection.getOrCreateKotlinClass(Object.class), null, new KSerializer[0]));
    }
}
