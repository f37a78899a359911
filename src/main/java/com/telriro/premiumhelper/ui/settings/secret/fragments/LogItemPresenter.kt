/*
 * Opens one log file in the fragment's WebView. It first reveals the viewer panel and the share
 * button, then reads the file on the IO dispatcher and loads its text as HTML on the main thread.
 * It reaches straight into LogsFragment's binding, so it may only run after onCreateView has set
 * that binding.
 */
package com.telriro.premiumhelper.ui.settings.secret.fragments

import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import logsmodel.LogFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

internal class LogItemPresenter(private val fragment: LogsFragment) {

    fun showLogItem(model: LogFileItem) {
        fragment.binding.ivShareLog.visibility = View.VISIBLE
        fragment.binding.logsOpenLayout.visibility = View.VISIBLE

        fragment.binding.ivShareLog.setOnClickListener(ShareLogFileClickListener(fragment, model))

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // A null context means the fragment is detached, so an empty page is loaded instead of
            // reading the file.
            val content = if (fragment.context == null) {
                ""
            } else {
                model.filePath.let { filePath ->
                    val sb = StringBuilder()

                    try {
                        // readLine drops line endings and none are appended, so all lines run
                        // together in the loaded text.
                        BufferedReader(FileReader(File(filePath))).use { br ->

                        var line: String?
                        while (br.readLine().also { line = it } != null) {
                            sb.append(line)
                        }
                        }
                    } catch (e: Exception) {
                        // A read failure only prints the stack trace, and whatever was read up to
                        // that point is still shown.
                        e.printStackTrace()
                    }

                    sb.toString()
                }
            }

            withContext(Dispatchers.Main) {
                // The content is base64-encoded so that characters such as # or % in the HTML are
                // not read as URL syntax by loadData.
                fragment.binding.logsWebView.loadData(
                    Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                    "text/html; charset=utf-8",
                    "base64"
                )
            }
        }
    }

}
