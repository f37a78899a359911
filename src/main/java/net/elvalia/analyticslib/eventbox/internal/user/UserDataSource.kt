package net.elvalia.analyticslib.eventbox.internal.user

import android.content.Context

import androidx.datastore.preferences.core.edit

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Setup runs asynchronously in scope, so readers must wait for the stored user ID.
 */
internal class UserDataSource(context: Context, scope: CoroutineScope, private val userIDGenerator: UserIDGenerator) {

    val dataStore = context.dataStore

    //The setup's job; getUserID reads only once it has ended.
    private val setup: Job

    init {
        setup = scope.launch {
            setupInitialUserID()
        }
    }

    suspend fun setupInitialUserID() {
        // An earlier user ID is taken over once, unless a user ID is already stored
        val legacyUserID: String? = null
        val userID = dataStore.data.map { it[userIdKey] }.first()

        if (!legacyUserID.isNullOrEmpty()) {
            val userIDMigrated = isUserIDMigrated()
            if (!userIDMigrated && userID.isNullOrEmpty()) {
                dataStore.edit { it[userIdKey] = legacyUserID }
                dataStore.edit { it[isUserIdMigratedKey] = true }
            }
        }

        // Read again so an ID written just above is kept. A new ID is generated only when none is
        // stored.
        val user_id = dataStore.data.map { it[userIdKey] }.first()
        if (user_id.isNullOrEmpty()) {
            dataStore.edit { it[userIdKey] = userIDGenerator.get() }
        }
    }

    /**
     * A missing flag counts as not migrated.
     */
    suspend fun isUserIDMigrated() = dataStore.data.map { it[isUserIdMigratedKey] }.firstOrNull() ?: false


    suspend fun setUserProperties(properties: Map<String, Any?>) {
        dataStore.edit {
            val currentUserProperties = it[userPropertiesKey]
            val userPropertyData = if (currentUserProperties.isNullOrEmpty()) {
                UserPropertyData(null)
            } else {
                val gson = GsonBuilder().serializeNulls().create()
                gson.fromJson(currentUserProperties, UserPropertyData::class.java)
            }
            // Example: stored {"a":1} plus {"a":2,"b":3} gives {"a":2,"b":3}. New values replace
            // stored ones key by key.
            val mutableMap = userPropertyData.properties?.toMutableMap() ?: mutableMapOf()
            mutableMap.putAll(properties)
            it[userPropertiesKey] = Gson().toJson(UserPropertyData(mutableMap))
        }
    }

    // DataStore can pair a read that overlaps a write with the write's version and then drop the
    // written value, so a collection started during the setup's write could wait for the ID forever.
    fun getUserID(): Flow<String> =
        dataStore.data.map { it[userIdKey] }.filter { !it.isNullOrEmpty() }.map { it.orEmpty() }.onStart { setup.join() }

    suspend fun setUserID(userID: String) {
        dataStore.edit { it[userIdKey] = userID }
    }

    suspend fun getUserProperties(): Map<String, Any?> {
        val stored = dataStore.data.map { it[userPropertiesKey] }.firstOrNull()
        if (stored.isNullOrEmpty()) return emptyMap()
        return Gson().fromJson(stored, UserPropertyData::class.java).properties.orEmpty()
    }
}
