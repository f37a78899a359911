/*
 * Gives each log type a numeric id, though buildCsv writes the name instead.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

enum class LogEntryType(val id: Int) {
    ANALYTICS(0),
    NETWORK(1),
    ADS(2)
}
