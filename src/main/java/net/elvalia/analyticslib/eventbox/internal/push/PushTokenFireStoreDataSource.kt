package net.elvalia.analyticslib.eventbox.internal.push

/**
 * Writes the user's push token to Firestore.
 */
fun interface PushTokenFireStoreDataSource {
    suspend fun send(userId: String, pushToken: String): PushTokenResult
}
