/*
 * Lists the files in the release logger's directory, skipping subdirectories, sorts them by name
 * in descending order and wraps each absolute path in a LogFileItem. A directory that is missing
 * or cannot be listed gives an empty list.
 */
package com.telriro.premiumhelper.ui.settings.secret

import android.app.Application
import android.content.Context
import logging.ApplicationLogTree
import logsmodel.LogFileItem

/** The log files the release logger wrote, newest first. */
internal object PhLogsHelper {
    fun getLogFiles(context: Context): List<LogFileItem> {
        // The application context is used so that any context passed in leads to the same
        // Application.
        val application = context.applicationContext as Application
        return ApplicationLogTree.logDir(application).listFiles()
            ?.filter { it.isFile }
            ?.sortedByDescending { it.name }
            ?.map { LogFileItem(it.absolutePath) }
            ?: emptyList()
    }
}
