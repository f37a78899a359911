package com.telriro.premiumhelper.configuration

import android.app.Application
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

/**
 * PremiumHelper's settings. A value comes from the Toto config when it has the key, else from
 * Firebase Remote Config, else from the key's default.
 */
class Configuration(
    application: Application,
    val appConfig: PremiumHelperConfiguration,
) {
    internal val totoConfigProvider = TotoConfigProvider()
    internal val firebaseConfigProvider = FirebaseConfigProvider(application)

    init {
        // Touching the keys registers every default in defaultValues.
        PremiumHelperKeys.PH_CONSENT_REQUEST_ENABLED
    }

    fun isDebugMode(): Boolean = appConfig.isDebugMode

    /** Remote Config already holds values from an earlier fetch (or there is none): no need to wait. */
    fun shouldSkipRemoteConfigWait(): Boolean = firebaseConfigProvider.hasFetchedValues()

    fun getAdsInitFlag(): Boolean = get(PremiumHelperKeys.PH_PREVENT_AD_FRAUD)

    fun <T> get(entry: ConfigurationEntry<T>): T {
        val raw = listOf<ConfigurationReader>(totoConfigProvider, firebaseConfigProvider)
            .firstOrNull { it.contains(entry.key) }
            ?.let { reader -> reader.getAll()[entry.key] }
            ?: return entry.defaultValue
        return parse(raw, entry.defaultValue)
    }

    fun <T> getValue(entry: ConfigurationEntry<T>): T = get(entry)

    enum class AdsProvider { ADMOB, APPLOVIN }

    enum class CappingType { SESSION, GLOBAL }

    companion object {
        @JvmStatic
        val defaultValues: MutableMap<String, String> = LinkedHashMap()

        @Suppress("UNCHECKED_CAST")
        internal fun <T> parse(raw: String, defaultValue: T): T {
            val value: Any? = when (defaultValue) {
                is Boolean -> raw.trim().lowercase().let { if (it == "true") true else if (it == "false") false else null }
                is Long -> raw.trim().toLongOrNull()
                is Int -> raw.trim().toIntOrNull()
                is Double -> raw.trim().toDoubleOrNull()
                is String -> raw
                else -> null
            }
            return (value ?: defaultValue) as T
        }
    }
}
