/*
 * Pairs a configuration key with a typed default value and, on construction, registers the
 * default's lowercased text form under that key, so `true` is stored as "true" and "Foo" as "foo".
 * Two entries are equal when both key and default are equal.
 */
package com.telriro.premiumhelper.configuration

/**
 * Immutable entry with Configuration-related information
 *
 */
class ConfigurationEntry<T>(val key: String, val defaultValue: T) {

    init {

        // Register the default value under its key
        Configuration.defaultValues[key] = "$defaultValue".lowercase()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationEntry<*>) return false

        if (key != other.key) return false
        if (defaultValue != other.defaultValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Uses the standard 31-multiplier combination, and treats a null default as 0 so it stays
        // consistent with equals.
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfigurationEntry(key=$key, default=$defaultValue)"
    }

}
