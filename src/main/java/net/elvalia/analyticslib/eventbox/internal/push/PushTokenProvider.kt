/*
 * Supplies the device's push token as a Flow. The Firebase implementation asks Firebase Messaging
 * for the token and emits it once.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Gives the device's push token.
 */
fun interface PushTokenProvider {

    fun getToken(): Flow<String>

    /**
     * The Firebase Cloud Messaging token; empty when it cannot be fetched.
     */
    class FirebaseMessagingTokenProvider : PushTokenProvider {
        // A cold flow: each collection asks Firebase Messaging again and emits exactly one value.
        override fun getToken(): Flow<String> = flow {
            // A thrown exception, an unsuccessful task or a null result all give "", which
            // collectors must treat as no token.
            val token = runCatching {
                suspendCancellableCoroutine<String> { continuation ->
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        continuation.resume(if (task.isSuccessful) task.result.orEmpty() else "")
                    }
                }
            }.getOrDefault("")
            emit(token)
        }
    }
}
