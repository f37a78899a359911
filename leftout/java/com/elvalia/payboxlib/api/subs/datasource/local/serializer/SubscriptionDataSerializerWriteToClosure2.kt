/*
 * Writes a SubscriptionData value to the given stream as plain UTF-8 JSON when invoked as a
 * suspend lambda; the CoroutineScope argument is not used.
 */
package com.elvalia.payboxlib.api.subs.datasource.local.serializer

import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

internal class SubscriptionDataSerializerWriteToClosure2(
    private val output: OutputStream,
    private val data: SubscriptionData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The whole value is encoded to one string first, then written in one call.
        output.write(SubscriptionData.serializer().let { serializer ->
            Json.encodeToString(serializer, data)
        }.encodeToByteArray())
    }
}
