/*
 * Stores SubscriptionVerifyLookUpData for an androidx DataStore as JSON that CryptoManager
 * encrypts on write and decrypts on read. DataStore calls writeTo with each new value and readFrom
 * when loading. Only a SerializationException is caught, so errors thrown by decrypt reach the
 * caller.
 */
package com.elvalia.payboxlib.api.subs.datasource.local.serializer

import androidx.datastore.core.Serializer
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionVerifyLookUpData
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import crypto.CryptoManager

class EncryptedSubscriptionVerifyLookUpSerializer(
    private val cryptoManager: CryptoManager,
) : Serializer<SubscriptionVerifyLookUpData> {

    override val defaultValue: SubscriptionVerifyLookUpData = SubscriptionVerifyLookUpData()

    override suspend fun readFrom(input: InputStream): SubscriptionVerifyLookUpData {
        return try {
            Json.decodeFromString(
                SubscriptionVerifyLookUpData.serializer(),
                cryptoManager.decrypt(input).decodeToString()
            )
        } catch (e: SerializationException) {
            // Unparseable stored data falls back to the default value
            defaultValue
        }
    }

    override suspend fun writeTo(t: SubscriptionVerifyLookUpData, output: OutputStream) {
        // The JSON text becomes UTF-8 bytes before encryption, which matches the decodeToString
        // call in readFrom.
        cryptoManager.encrypt(
            rawBytes = Json.encodeToString(
                SubscriptionVerifyLookUpData.serializer(),
                t
            ).encodeToByteArray(),
            outputStream = output
        )
    }
}
