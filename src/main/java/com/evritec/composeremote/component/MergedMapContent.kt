package com.evritec.composeremote.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import variables.LocalVariables

/**
 * Renders the state's variables, merged with locally provided variables, as one component map.
 */
@Composable
fun MergedMapContent(state: LayoutWithVariables) {
    // Local variables override the state's own values; plus builds a new map and leaves both
    // unchanged.
    val local = LocalVariables.current
    ComponentRenderer.render(state.variables + local, Modifier)
}
