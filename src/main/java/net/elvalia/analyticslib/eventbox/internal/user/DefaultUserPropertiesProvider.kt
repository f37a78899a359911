/*
 * Supplies the stored user ID as the single property mUserId, suspending until a non-empty ID
 * appears in the data store.
 */
package net.elvalia.analyticslib.eventbox.internal.user

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class DefaultUserPropertiesProvider(private val userDataSource: UserDataSource) : UserPropertiesProvider {

    override suspend fun provideProperties(): Map<String, Any?> {
        val userId = userDataSource.dataStore.data.map { it[userIdKey] }.filter { !it.isNullOrEmpty() }.first()
        return mapOf("mUserId" to userId)
    }

}
