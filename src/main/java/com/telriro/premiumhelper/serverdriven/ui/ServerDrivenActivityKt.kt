/*
 * Renders the server-driven screen for one view state: a centered progress indicator while
 * loading, closing the hosting activity on error, and the server-driven layout with its price and
 * button callbacks once a layout is available.
 */
@file:JvmName("ServerDrivenActivityKt")

package com.telriro.premiumhelper.serverdriven.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telriro.premiumhelper.serverdriven.ServerDrivenLayoutContent
import logging.AppLog

@Composable
internal fun ServerDrivenScreen(state: ServerDrivenViewState) {
    when (state) {
        ServerDrivenViewState.LoadingState -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        // Nothing is drawn in this branch; the screen only closes its activity.
        ServerDrivenViewState.ErrorState -> {
            // Close activity - no server-driven layout found
            val activity = LocalActivity.current
            // Keyed on the activity, so finish is launched once for that activity rather than on
            // every recomposition; a null activity leaves an empty screen.
            LaunchedEffect(activity) {
                if (activity != null) {
                    AppLog.i("[SERVER_DRIVEN] No layout found for SDU, finishing")
                    activity.finish()
                }
            }
        }

        is ServerDrivenViewState.PremiumJsonViewState -> {
            // The layout, price text and both callbacks pass through exactly as the view-state
            // mapping set them.
            ServerDrivenLayoutContent(
                layoutWithVariables = state.layoutWithVariables,
                priceText = state.priceText,
                onCloseButtonClick = state.onCloseButtonClick,
                onCtaButtonClick = state.onCtaButtonClick
            )
        }
    }
}
