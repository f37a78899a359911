package com.evritec.composeremote.component

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Resolves the dark flag, then renders the state's variables merged with the local variables.
 */
@Composable
fun ThemedContent(state: LayoutWithVariables) {
    // A provided value wins even when it is false. Only a null value falls back to the
    // configuration: masking with 48 keeps the night bits, and 32 means night.
    val isDark = LocalModifierScope.current as Boolean?
        ?: ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
    CompositionLocalProvider(LocalModifierScope provides isDark) {
        MergedMapContent(state)
    }
}
