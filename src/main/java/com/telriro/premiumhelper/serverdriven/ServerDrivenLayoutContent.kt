package com.telriro.premiumhelper.serverdriven

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evritec.composeremote.component.a
import com.evritec.composeremote.component.a0_2

@Composable
internal fun ServerDrivenLayoutContent(
    layoutWithVariables: a0_2,
    priceText: String,
    onCloseButtonClick: () -> Unit,
    onCtaButtonClick: Activity.() -> Unit
) {
    val activity = LocalActivity.current
    a(
        remember(onCloseButtonClick, activity, onCtaButtonClick) {
            ButtonClickHandler(onCloseButtonClick, activity, onCtaButtonClick)
        }
    ) {
        PriceTextContent(layoutWithVariables, priceText).invoke()
    }
}
