/*
 * Converts a record holding one nullable purchase token to and from kotlinx.serialization formats
 * with a hand-written serializer. Decoding demands that the purchaseToken key be present, though
 * its value may be null. Serializing always hands that one element to the encoder.
 */
package com.elvalia.payboxlib.api.inapp.datasource.local

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = InAppProductVerifyLookUpData.Serializer::class)
data class InAppProductVerifyLookUpData(
    val purchaseToken: String?
) {
    object Serializer : KSerializer<InAppProductVerifyLookUpData> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductVerifyLookUpData") {
            element<String?>("purchaseToken")
        }

        /**
         * Reads keys until the decoder signals the end; only index 0 is known, and any other index
         * fails with UnknownFieldException.
         */
        override fun deserialize(decoder: Decoder): InAppProductVerifyLookUpData = decoder.decodeStructure(descriptor) {
            var purchaseToken: String? = null
            var seen = 0

            while (true) {
                when (val index = decodeElementIndex(Serializer.descriptor)) {
                    0 -> {
                        purchaseToken =
                            decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, purchaseToken)
                        // A plain assignment is enough with a single element; a repeated key just
                        // sets it to 1 again.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // The field is required, even though its value may be null
            if (seen != 1) {
                // Raised when the input ends with no purchaseToken key at all, naming that key and
                // this class's serial name.
                throw MissingFieldException(descriptor.getElementName(0), descriptor.serialName)
            }

            InAppProductVerifyLookUpData(purchaseToken)
        }

        override fun serialize(encoder: Encoder, value: InAppProductVerifyLookUpData) =
            encoder.encodeStructure(Serializer.descriptor) {
                // Index 0 must match the single element declared in the descriptor above.
                encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable,
                    value.purchaseToken
                )
            }
    }
}
