/*
 * Holds the values chosen from the Toto config; activate replaces them as a whole, and
 * Configuration reads them ahead of Remote Config.
 */
package com.telriro.premiumhelper.configuration

/**
 * The values chosen from the last Toto config, one per parameter.
 */
internal class TotoConfigProvider : ConfigurationReader {

    @Volatile
    private var values: Map<String, String> = emptyMap()

    fun activate(chosen: Map<String, String>) {
        // Copies the map and swaps the reference; Volatile makes the new map visible to readers on
        // other threads.
        values = chosen.toMap()
    }

    fun getDefaultValues(): Map<String, String> = values

    override fun getAll(): Map<String, String> = values

    @Suppress("UNCHECKED_CAST")
    override fun <T> ConfigurationReader.get(key: String, defaultValue: T): T =
        getAll()[key]?.let { Configuration.parse(it, defaultValue) } ?: defaultValue

    override fun contains(key: String): Boolean = values.containsKey(key)

    override val sourceName: String = "Toto"
}
