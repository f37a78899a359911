/*
 * Keeps a capped in-memory log of debug entries and exports it as a shareable CSV file.
 * onValueChanged builds a NETWORK entry and passes it to addEntry. addEntry drops it unless
 * collecting is true, trims the log to 1000 entries, publishes a snapshot through state and then
 * notifies each attached DebugModeDialog. Dialogs join and leave that listener list through
 * onDialogShown and onDialogHidden. onShareLogs writes buildCsv's output to the cache directory
 * and opens a share chooser for it.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The entries the overlay lists: the same list that Clear empties and Export writes. */
class DebugLogState(val logEntries: List<DebugLogEntry>)

internal class DebugDataManager : DebugModeCallbacks, ValueEditListener {

    /**
     * The oldest entry sits at the head, so poll and offer give first-in, first-out order and the
     * export lists entries oldest first.
     */
    private val logEntries = LinkedList<DebugLogEntry>()
    private val listeners = mutableListOf<DebugModeDialog>()
    private val mutableState = MutableStateFlow(DebugLogState(emptyList()))
    val state: StateFlow<DebugLogState> = mutableState.asStateFlow()
    /**
     * Set to the resumed activity's simple class name by DebugOverlayCallbacks and stamped onto
     * each new entry.
     */
    var screenName = "Unknown"
    /**
     * Switched by DebugOverlayLifecycleObserver; while false, new entries are dropped but existing
     * ones stay.
     */
    var collecting: Boolean = false

    override fun onDialogShown(listener: DebugModeDialog) {
        listeners.add(listener)
    }

    override fun onDialogHidden(listener: DebugModeDialog) {
        listeners.remove(listener)
    }

    override fun onShareLogs(context: Context) {
        // The millisecond timestamp in the name gives each export its own file.
        val fileName = "debug_mode_logs_${System.currentTimeMillis()}.csv"
        val file = File(context.cacheDir, fileName)

        try {
            FileOutputStream(file).use { stream ->
                stream.write(buildCsv().toByteArray())
            }
            val uri =
                try {
                    // The authority must match a FileProvider declared for the app; otherwise
                    // getUriForFile throws and the user sees a toast instead of a chooser.
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.com.telriro.premiumhelper.share",
                        file
                    )
                } catch (error: IllegalArgumentException) {
                    Toast.makeText(
                        context,
                        "Error sharing file: ${error.message}",
                        Toast.LENGTH_LONG
                    ).show()
                    null
                }

            uri?.let {
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, it)
                    type = "text/csv"
                    // Lets the app picked in the chooser read the cache file through the content
                    // URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val chooser = Intent.createChooser(this, "Share QA Logs")
                    // Starting an activity from a non-Activity context requires NEW_TASK.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(chooser)
                }
            }
        } catch (e: IOException) {
            Toast.makeText(context, "Failed to export logs: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    override fun onValueChanged(title: String, details: String, isInvalidCharset: Boolean) {
        // Entries flagged with an invalid charset carry no color; all others carry the fixed color
        // value.
        val logEntry =
            DebugLogEntry(
                System.currentTimeMillis(),
                LogEntryType.NETWORK,
                screenName,
                title,
                details,
                if (isInvalidCharset) null else -65536
            )
        addEntry(logEntry)
    }

    override fun onClearLogs() {
        // Clearing works whether or not collecting is on.
        logEntries.clear()
        mutableState.value = DebugLogState(emptyList())
        listeners.forEach { listener: DebugModeDialog -> listener.onDataChanged() }
    }

    private fun addEntry(entry: DebugLogEntry) {
        if (!collecting) return
        // If list is full, remove the oldest entry
        if (logEntries.size >= 1000) {
            // Example: with 1000 entries stored, a new arrival removes the first one, so the size
            // stays 1000.
            logEntries.poll()
        }

        logEntries.offer(entry)
        // toList copies the list, so a state value that has already been emitted does not change
        // when later entries arrive.
        mutableState.value = DebugLogState(logEntries.toList())
        listeners.forEach { it.onDataChanged() }
    }

    private fun buildCsv(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        val builder = StringBuilder()

        // Header row
        builder.append("\"Date & time\",\"Type\",\"Screen Name\",\"Title\",\"Details\"\n")

        logEntries.forEach { log ->
            val formattedDate = dateFormat.format(Date(log.timestamp))
            // Doubling quotes keeps a value inside one quoted CSV field: a"b becomes a""b.
            val escapedDetails = log.details.replace("\"", "\"\"")
            val escapedTitle = log.title.replace("\"", "\"\"")
            builder.append("\"").append(formattedDate).append("\",")
            // The enum is written by its name, such as NETWORK, not by its id.
            builder.append("\"").append(log.type).append("\",")
            builder.append("\"").append(log.screenName).append("\",")
            builder.append("\"").append(escapedTitle).append("\",")
            builder.append("\"").append(escapedDetails).append("\"\n")
        }

        return builder.toString()
    }
}
