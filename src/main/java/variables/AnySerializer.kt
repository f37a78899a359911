/*
 * Converts between JSON and untyped Kotlin values: objects become maps, arrays become lists, and
 * primitives become String, Boolean, Long or Double. Encoding goes the other way and recurses into
 * maps and lists of maps through this same object.
 */
package variables

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.float
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal object AnySerializer : KSerializer<Any> {

    /**
     * Kind is declared as STRING, though maps and lists are also written through it.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        serialName = "Any",
        kind = PrimitiveKind.STRING
    )

    /**
     * Tests primitives in order: quoted strings first, then booleans, then whole numbers. So 3
     * becomes 3L, while 3.5 fails the long test and becomes a Double. A JSON null passes none of
     * the tests and reaches the exception.
     */
    private fun JsonElement.toAny(): Any {
        return when (this) {
            is JsonObject -> mapValues { it.value.toAny() }

            is JsonArray -> map { it.toAny() }

            is JsonPrimitive -> when {
                isString -> content
                booleanOrNull != null -> boolean
                longOrNull != null -> long
                doubleOrNull != null -> double
                floatOrNull != null -> float
                else -> throw SerializationException("Unknown primitive type")
            }
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        // Reads the value as a JsonElement, so decoding depends on a JSON decoder.
        return decoder.decodeSerializableValue(JsonElement.serializer()).toAny()
    }

    /**
     * Int is accepted when encoding, but decoding never produces one; a round trip turns 5 into
     * 5L.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        when (value) {
            is String -> encoder.encodeString(value)

            is Int -> encoder.encodeInt(value)

            is Long -> encoder.encodeLong(value)

            is Float -> encoder.encodeFloat(value)

            is Double -> encoder.encodeDouble(value)

            is Boolean -> encoder.encodeBoolean(value)

            is List<*> -> {
                when {
                    // An empty list passes this check and is written as an empty string list. Any
                    // mix, such as [1, "a"], or a list of numbers, falls through to the exception.
                    value.all { it is String } -> {
                        encoder.encodeSerializableValue(
                            ListSerializer(String.serializer()),
                            value as List<String>
                        )
                    }

                    // Each map in the list is encoded with this serializer for its values, so
                    // nesting can go to any depth.
                    value.all { it is Map<*, *> } -> {
                        encoder.encodeSerializableValue(
                            ListSerializer(MapSerializer(String.serializer(), AnySerializer)),
                            value as List<Map<String, Any>>
                        )
                    }

                    else -> {
                        throw SerializationException("Unsupported list type: $value")
                    }
                }
            }

            is Map<*, *> -> {
                // The cast is unchecked; keys are written as strings and each value goes back
                // through this serializer.
                encoder.encodeSerializableValue(
                    MapSerializer(String.serializer(), AnySerializer),
                    value as Map<String, Any>
                )
            }

            else -> throw SerializationException("Unsupported type: $value")
        }
    }
}
