/*
 * Handles the back button. If a log is open, it hides the viewer and the share button and blanks
 * the WebView. Otherwise it passes the press to the activity's back navigation.
 */
package com.telriro.premiumhelper.ui.settings.secret.fragments

import android.view.View

internal class LogsToggleClickListener(private val fragment: LogsFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        when(fragment.binding.logsOpenLayout.visibility) {
            View.VISIBLE -> {
                fragment.binding.apply {
                    logsOpenLayout.visibility = View.GONE
                    ivShareLog.visibility = View.GONE
                    logsWebView.clearHistory()
                    logsWebView.loadUrl("about:blank")
                }
            }
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

}
