/*
 * Maps click ids from the rendered layout to callbacks: "close_click" runs the close callback,
 * "button_click" runs the CTA callback, and any other id is ignored.
 */
package com.telriro.premiumhelper.serverdriven

import android.app.Activity

class ButtonClickHandler(
    private val onCloseButtonClick: () -> Unit,
    private val activity: Activity?,
    private val onCtaButtonClick: Activity.() -> Unit
) : (String) -> Unit {
    override fun invoke(clickId: String) {
        when (clickId) {
            "close_click" -> onCloseButtonClick()
            "button_click" -> {
                // Does nothing when no activity is available.
                activity?.onCtaButtonClick()
            }
        }
    }
}
