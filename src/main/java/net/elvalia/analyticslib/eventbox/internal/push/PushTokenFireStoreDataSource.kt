/*
 * Writes a user's push token to Firestore and returns the outcome as a PushTokenResult. The
 * FireStore class is the implementation that uses the default FirebaseFirestore instance.
 */
package net.elvalia.analyticslib.eventbox.internal.push

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Writes the user's push token to Firestore.
 */
fun interface PushTokenFireStoreDataSource {
    suspend fun send(userId: String, pushToken: String): PushTokenResult

    /**
     * Keeps the token in the user's document of the [COLLECTION] collection.
     */
    class FireStore @JvmOverloads constructor(
        private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    ) : PushTokenFireStoreDataSource {

        /**
         * The user id is the document id, so each user has one document; set replaces its content
         * with these two fields.
         */
        override suspend fun send(userId: String, pushToken: String): PushTokenResult =
            try {
                firestore.collection(COLLECTION)
                    .document(userId)
                    .set(mapOf(FIELD_USER_ID to userId, FIELD_PUSH_TOKEN to pushToken))
                    .await()
                PushTokenResult.Success
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine still stops; every other
                // exception is returned as Error.
                throw e
            } catch (e: Exception) {
                PushTokenResult.Error(e)
            }

        companion object {
            const val COLLECTION = "push_tokens"
            const val FIELD_USER_ID = "user_id"
            const val FIELD_PUSH_TOKEN = "push_token"
        }
    }
}
