/*
 * Draws an empty Box whose whole effect comes from the modifier that buildComponentModifier
 * derives from the component map.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun renderContentWrapper(
    componentMap: Map<String, Any?>,
    modifier: Modifier
) {
    val baseModifier = modifier.buildComponentModifier(componentMap)

    Box(modifier = baseModifier)
}
