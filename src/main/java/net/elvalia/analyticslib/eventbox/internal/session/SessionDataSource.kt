/*
 * Keeps the session count and a migration flag in a preferences DataStore and signals through
 * migratedState when startup migration is done. The constructor launches migration in the given
 * scope and then keeps watching the store. Callers should call startSession before
 * sendMyFirstOpenEvent, because the event is sent only while the stored count is exactly 1.
 */
package net.elvalia.analyticslib.eventbox.internal.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.elvalia.analyticslib.eventbox.EventData

/**
 * DataSource class that manages session-related data using DataStore.
 *
 * This class handles:
 * - Tracking session count
 * - Sending "myFirstOpen" event for first-time users
 * - Migrating session count if needed
 *
 * It uses a coroutine scope to launch background tasks for data operations.
 *
 */
internal class SessionDataSource(
    context: Context,
    scope: CoroutineScope
) {

    private val dataStore: DataStore<Preferences> = context.dataStore
    private val migrated = MutableStateFlow(value = false)
    val migratedState: StateFlow<Boolean> = migrated

    init {
        // Migration finishes before collection starts, so migratedState turns true only after that
        // and once the store delivers a value. The collect call keeps running until the scope is
        // cancelled.
        scope.launch {
            with(receiver = dataStore) {
                migrateSessionCount()
            }
            with(receiver = dataStore) {
                data.map { preferences ->
                    preferences[SessionPreferences.sessionCountKey] ?: 1
                }.collect {
                    migrated.emit(value = true)
                }
            }
        }
    }

    private suspend fun migrateSessionCount() {
        val isMigrated = dataStore.data.map { preferences ->
            preferences[SessionPreferences.isSessionCountMigratedKey]
        }.first()

        if (isMigrated == true) {
            return
        }

        // When no count is stored, the method returns before setting the flag, so this check runs
        // again on the next start.
        val sessionCount = dataStore.data.map { preferences ->
            preferences[SessionPreferences.sessionCountKey]
        }.first() ?: return

        if (sessionCount > 1) {
            dataStore.edit { preferences ->
                preferences[SessionPreferences.sessionCountKey] = sessionCount
            }
        }

        dataStore.edit { preferences ->
            preferences[SessionPreferences.isSessionCountMigratedKey] = true
        }
    }

    suspend fun sendMyFirstOpenEvent(sendEvent: suspend (EventData) -> (Unit)) {
        val sessionCount = dataStore.data.map { preferences ->
            preferences[SessionPreferences.sessionCountKey]
        }.first()

        // A missing count (null) sends nothing, and so does any count other than 1. After the
        // first startSession on a fresh store the count is 1 and the event is sent.
        val myFirstOpenParameters = if (sessionCount == 1L) {
            emptyMap<String, Any>()
        } else {
            null
        }

        myFirstOpenParameters?.let {
            sendEvent(
                EventData(
                    eventName = "myFirstOpen",
                    eventData = it,
                    payload = emptyMap()
                )
            )
        }
    }

    /**
     * Counts a new session; the first one is 1.
     */
    suspend fun startSession() {
        dataStore.edit { preferences ->
            preferences.setSessionCount((preferences[SessionPreferences.sessionCountKey] ?: 0L) + 1)
        }
    }

    /**
     * A missing count reads as 1 here, whereas sendMyFirstOpenEvent sees the raw null.
     */
    fun getSessionCount(): Flow<Long> = dataStore.data.map { preferences ->
        preferences[SessionPreferences.sessionCountKey] ?: 1L
    }

    /**
     * The count is read fresh on each call, but the ID is fixed when SessionIdGenerator first
     * loads and stays the same for the whole process.
     */
    suspend fun getSessionData(): SessionData =
        SessionData(sessionCount = getSessionCount().first(), sessionID = SessionIdGenerator.sessionId)
}
