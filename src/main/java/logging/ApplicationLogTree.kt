/*
 * Each call formats one line of time, level letter, tag, message and any stack trace, then appends
 * it to the file for the current date. One Date gives both the line's time and the file's name, so
 * a line never lands in another day's file.
 */
package logging

import android.app.Application
import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Release builds' Timber tree: info and above are appended to one log file a day under
 * files/ph_logs, the files the QA log viewer lists.
 */
class ApplicationLogTree(private val application: Application) : Timber.Tree() {

    /**
     * Timber checks this before calling log, so verbose and debug lines are dropped.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val now = Date()
        val line = buildString {
            append(SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now))
            append(' ').append(LEVELS[priority] ?: priority.toString())
            append('/').append(tag ?: "-").append(": ").append(message)
            if (t != null) append('\n').append(Log.getStackTraceString(t))
            append('\n')
        }
        // Errors from mkdirs or the write are swallowed, so logging never throws to its caller.
        runCatching {
            val dir = logDir(application).apply { mkdirs() }
            File(dir, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log").appendText(line)
        }
    }

    companion object {
        private val LEVELS = mapOf(Log.INFO to "I", Log.WARN to "W", Log.ERROR to "E", Log.ASSERT to "A")

        fun logDir(application: Application) = File(application.filesDir, "ph_logs")
    }
}
