/*
 * Converts a six-field product record to and from any kotlinx.serialization format with a
 * hand-written serializer instead of generated code. The descriptor fixes each element's name and
 * its index from 0 to 5, and both deserialize and serialize address elements by those indices, so
 * all three must change together. Decoding fills local variables and records each key it meets in
 * a bit mask. It then rejects input that lacks any key, even though every value may itself be
 * null.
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

@Serializable(with = InAppProductDataItem.Serializer::class)
data class InAppProductDataItem(
    val invoiceToken: String?,
    val transactionId: String?,
    val productId: String?,
    val creditsInUse: Int?,
    val creditsRemaining: Int?,
    val creditsTotal: Int?,
) {
    /**
     * Hand-written serializer named by the Serializable annotation on the class, used in place of
     * a generated one.
     */
    object Serializer : KSerializer<InAppProductDataItem> {
        /**
         * Element order here defines the indices used below: invoiceToken is 0 and creditsTotal is
         * 5, so inserting or reordering an element shifts every index in both methods.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductDataItem") {
            element<String?>("invoiceToken")
            element<String?>("transactionId")
            element<String?>("productId")
            element<Int?>("creditsInUse")
            element<Int?>("creditsRemaining")
            element<Int?>("creditsTotal")
        }

        override fun deserialize(decoder: Decoder): InAppProductDataItem = decoder.decodeStructure(descriptor) {
            var invoiceToken: String? = null
            var transactionId: String? = null
            var productId: String? = null
            var creditsInUse: Int? = null
            var creditsRemaining: Int? = null
            var creditsTotal: Int? = null
            // Bit mask of keys met so far: bit n is set when element n is decoded, so all six keys
            // give 0x3f.
            var seen = 0

            while (true) {
                // Reads until the decoder signals the end; any index outside 0 to 5 goes to the
                // else branch and fails with UnknownFieldException.
                when (val index = decodeElementIndex(Serializer.descriptor)) {
                    0 -> {
                        // The current value is passed as the previous one. A repeated key decodes
                        // again and its bit stays set, so duplicates still pass the check below.
                        invoiceToken = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, invoiceToken)
                        seen = seen or 1
                    }
                    1 -> {
                        transactionId = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, transactionId)
                        seen = seen or 2
                    }
                    2 -> {
                        productId = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, productId)
                        seen = seen or 4
                    }
                    3 -> {
                        creditsInUse = decodeNullableSerializableElement(descriptor, 3, Int.serializer().nullable, creditsInUse)
                        seen = seen or 8
                    }
                    4 -> {
                        creditsRemaining = decodeNullableSerializableElement(descriptor, 4, Int.serializer().nullable, creditsRemaining)
                        seen = seen or 0x10
                    }
                    5 -> {
                        creditsTotal = decodeNullableSerializableElement(descriptor, 5, Int.serializer().nullable, creditsTotal)
                        seen = seen or 0x20
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Every field is required, even though its value may be null
            if (seen != 0x3f) {
                // Lists the name of each element whose bit is clear. For example, input without
                // creditsTotal leaves seen at 0x1f, so bit 5 is clear and the exception names only
                // creditsTotal.
                throw MissingFieldException(
                    (0 until 6).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) },
                    descriptor.serialName
                )
            }

            // Reached only when all six keys were present; the values keep whatever nulls the
            // input held.
            InAppProductDataItem(invoiceToken, transactionId, productId, creditsInUse, creditsRemaining, creditsTotal)
        }

        /**
         * Passes all six elements to the encoder in index order, null values included, so their
         * indices match what deserialize expects.
         */
        override fun serialize(encoder: Encoder, value: InAppProductDataItem) = encoder.encodeStructure(Serializer.descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.invoiceToken)
            encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.transactionId)
            encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.productId)
            encodeNullableSerializableElement(descriptor, 3, Int.serializer().nullable, value.creditsInUse)
            encodeNullableSerializableElement(descriptor, 4, Int.serializer().nullable, value.creditsRemaining)
            encodeNullableSerializableElement(descriptor, 5, Int.serializer().nullable, value.creditsTotal)
        }
    }
}
