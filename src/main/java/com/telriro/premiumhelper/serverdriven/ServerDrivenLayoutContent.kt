/*
 * Composes the server-driven screen by building a click handler from the current activity and the
 * two callbacks. It then renders the priced layout inside renderClickable so that clicks in the
 * layout reach the handler.
 */
package com.telriro.premiumhelper.serverdriven

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evritec.composeremote.component.renderClickable
import com.evritec.composeremote.component.LayoutWithVariables

@Composable
internal fun ServerDrivenLayoutContent(
    layoutWithVariables: LayoutWithVariables,
    priceText: String,
    onCloseButtonClick: () -> Unit,
    onCtaButtonClick: Activity.() -> Unit
) {
    // May be null, and then CTA clicks are dropped by the handler.
    val activity = LocalActivity.current
    renderClickable(
        remember(onCloseButtonClick, activity, onCtaButtonClick) {
            ButtonClickHandler(onCloseButtonClick, activity, onCtaButtonClick)
        }
    ) {
        PriceTextContent(layoutWithVariables, priceText).invoke()
    }
}
