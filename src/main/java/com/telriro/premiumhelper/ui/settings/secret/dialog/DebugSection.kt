/*
 * Lists the three debug sections, named like LogEntryType's constants.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

enum class DebugSection {
    ANALYTICS, NETWORK, ADS
}
