/*
 * Writes a SubscriptionVerifyLookUpData value to the given stream as plain, unencrypted UTF-8 JSON
 * when invoked as a suspend lambda; the CoroutineScope argument goes unused.
 */
package com.elvalia.payboxlib.api.subs.datasource.local.serializer

import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionVerifyLookUpData
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

internal class SubscriptionVerifyLookUpDataSerializerWriteToClosure2(
    private val output: OutputStream,
    private val data: SubscriptionVerifyLookUpData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The whole value is encoded to one string first, then written in one call.
        output.write(SubscriptionVerifyLookUpData.serializer().let { serializer ->
            Json.encodeToString(serializer, data)
        }.encodeToByteArray())
    }
}
