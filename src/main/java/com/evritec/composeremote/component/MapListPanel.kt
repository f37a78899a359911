package com.evritec.composeremote.component

import androidx.compose.runtime.Composable

/**
 * Same as MapListContent (a separate group of the caller).
 */
@Composable
fun MapListPanel(maps: List<Map<String, Any?>>) {
    for (it in maps) {
        ComponentRenderer.render(it)
    }
}
