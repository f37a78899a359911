/*
 * Holds one immutable debug log record with value equality and a short one-line display form.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import androidx.annotation.ColorInt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugLogEntry(
    val timestamp: Long,
    val type: LogEntryType,
    val screenName: String?,
    val title: String,
    val details: String,
    @param:ColorInt val color: Int?
) {
    /**
     * Renders time, optional screen and title, e.g. [12:00:00][MainActivity] Title, or [12:00:00]
     * Title when screenName is null; a fresh formatter per call avoids sharing a SimpleDateFormat.
     */
    override fun toString(): String {
        val formatter =
            SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return "[${formatter.format(Date(timestamp))}]${if (screenName != null) "[$screenName]" else ""} $title"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugLogEntry) return false

        if (timestamp != other.timestamp) return false
        if (type != other.type) return false
        if (screenName != other.screenName) return false
        if (title != other.title) return false
        if (details != other.details) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Combines all six fields, matching equals; a null screenName or color adds 0.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

}
