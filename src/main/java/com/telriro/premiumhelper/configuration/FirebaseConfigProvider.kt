package com.telriro.premiumhelper.configuration

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

/**
 * Firebase Remote Config, when the app has a Firebase project; without one it holds no values.
 */
internal class FirebaseConfigProvider(private val application: Application) : ConfigurationReader {

    private val remoteConfig: FirebaseRemoteConfig? by lazy {
        runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull()
    }

    /** Fetches and activates; false when there is no Remote Config or the fetch failed. */
    suspend fun fetch(): Boolean {
        val config = remoteConfig ?: return false
        return runCatching { config.fetchAndActivate().await(); true }.getOrDefault(false)
    }

    fun hasFetchedValues(): Boolean {
        val config = remoteConfig ?: return true
        return config.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS
    }

    fun getDefaultValues(): Map<String, String> = getAll()

    override fun getAll(): Map<String, String> {
        val config = remoteConfig ?: return emptyMap()
        return config.all
            .filterValues { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }
            .mapValues { it.value.asString() }
    }

    override fun <T> ConfigurationReader.get(key: String, defaultValue: T): T =
        getAll()[key]?.let { Configuration.parse(it, defaultValue) } ?: defaultValue

    override fun contains(key: String): Boolean = getAll().containsKey(key)

    override val sourceName: String = "Firebase"
}
