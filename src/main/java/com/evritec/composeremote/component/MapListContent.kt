package com.evritec.composeremote.component

import androidx.compose.runtime.Composable

/**
 * Renders every component map in the list, one after another, inside one composable block.
 * Maps render in list order; an empty list renders nothing.
 */
@Composable
fun MapListContent(maps: List<Map<String, Any?>>) {
    for (it in maps) {
        ComponentRenderer.render(it)
    }
}
