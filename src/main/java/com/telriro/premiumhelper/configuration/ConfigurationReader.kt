/*
 * Reads configuration values by key, with typed lookups that fall back to a supplied default.
 */
package com.telriro.premiumhelper.configuration

internal interface ConfigurationReader {

    fun getAll(): Map<String, String>

    operator fun <T> ConfigurationReader.get(key: String, defaultValue: T): T

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Delegates to the generic get with the Boolean default.
        return get(key, defaultValue)
    }

    fun contains(key: String): Boolean

    val sourceName: String

}
