/*
 * Encodes an InAppProductData with its sealed-class serializer, so the JSON names the subclass,
 * and writes the UTF-8 bytes to the stream without closing it.
 */
package com.elvalia.payboxlib.api.inapp.datasource.local

import java.io.OutputStream
import kotlinx.serialization.json.Json

internal fun inAppProductDataSerializerWriteTo2(
    data: InAppProductData,
    output: OutputStream
) {
    val inAppSubsString = Json.encodeToString(
        InAppProductData.serializer(),
        data
    )

    output.write(inAppSubsString.encodeToByteArray())
}
