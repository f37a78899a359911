/*
 * Encodes the verified-token lookup record as JSON with the default Json instance and writes its
 * UTF-8 bytes to the stream, leaving the stream open.
 */
package com.elvalia.payboxlib.api.inapp.datasource.local

import java.io.OutputStream
import kotlinx.serialization.json.Json

internal fun inAppProductVerifyLookUpDataSerializerWriteTo2(
    data: InAppProductVerifyLookUpData,
    output: OutputStream
) {
    val inAppSubsString = Json.encodeToString(
        InAppProductVerifyLookUpData.serializer(),
        data
    )

    output.write(inAppSubsString.encodeToByteArray())
}
