/*
 * Builds a Compose Box from a component map, with its modifier taken from the same map, and
 * renders each child through ComponentRenderer in list order.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Renders a Box from a map: its "children" stacked, placed by "contentAlignment" (TopStart by default). */
@Composable
fun renderBox(componentMap: Map<String, Any?>, modifier: Modifier) {
    // The cast is unchecked, so every child entry must be a map for MapListContent to render it.
    @Suppress("UNCHECKED_CAST")
    val children = componentMap.resolveProperty<List<*>>("children", emptyList<Any?>()) as List<Map<String, Any?>>
    // Matching is case-sensitive, so "center" falls to TopStart, the same as a missing key.
    val alignment = when (componentMap.resolveProperty<String>("contentAlignment", "TopStart")) {
        "TopCenter" -> Alignment.TopCenter
        "TopEnd" -> Alignment.TopEnd
        "CenterStart" -> Alignment.CenterStart
        "Center" -> Alignment.Center
        "CenterEnd" -> Alignment.CenterEnd
        "BottomStart" -> Alignment.BottomStart
        "BottomCenter" -> Alignment.BottomCenter
        "BottomEnd" -> Alignment.BottomEnd
        else -> Alignment.TopStart
    }
    Box(modifier = modifier.buildComponentModifier(componentMap), contentAlignment = alignment) {
        MapListContent(children)
    }
}
