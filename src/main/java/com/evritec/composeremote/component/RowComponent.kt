/*
 * Renders a component described by a map as a Compose Row. The children, horizontalArrangement and
 * verticalAlignment properties are each read with a default. Each value then goes through
 * resolveRaw, which swaps a whole-value "{...}" placeholder for its entry in the component's
 * "variables". After that, TemplateResolver.injectVariables processes it. The Row's scope is
 * provided through LocalLayoutScope so that children drawn by MapListContent can use it.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import variables.resolveVariable

@Composable
fun renderRow(componentMap: Map<String, Any?>, modifier: Modifier) {
    // A resolved value that is not a list becomes an empty list. The third argument to
    // injectVariables is always false here, because "children" does not start with "gradient".
    val children = componentMap.getOrSafe("children", emptyList<Any?>())
        .let { resolveRaw(it, componentMap) }
        .let { it as? List<*> ?: emptyList<Any?>() }
        .let { TemplateResolver.injectVariables(it, componentMap, "children".startsWith("gradient")) as List<Map<String, Any>> }

    val arrangementKey = componentMap.getOrSafe("horizontalArrangement", "Start")
        .let { resolveRaw(it, componentMap) as? String ?: "Start" }
        .let { TemplateResolver.injectVariables(it, componentMap, "horizontalArrangement".startsWith("gradient")) as String }

    // For example, "SpaceEvenly" maps to Arrangement.SpaceEvenly, and any unrecognised string,
    // such as "spaceevenly", falls back to Start.
    val arrangement = when (arrangementKey) {
        "Start" -> androidx.compose.foundation.layout.Arrangement.Start
        "Center" -> androidx.compose.foundation.layout.Arrangement.Center
        "End" -> androidx.compose.foundation.layout.Arrangement.End
        "SpaceBetween" -> androidx.compose.foundation.layout.Arrangement.SpaceBetween
        "SpaceAround" -> androidx.compose.foundation.layout.Arrangement.SpaceAround
        "SpaceEvenly" -> androidx.compose.foundation.layout.Arrangement.SpaceEvenly
        else -> androidx.compose.foundation.layout.Arrangement.Start
    }

    val alignmentKey = componentMap.getOrSafe("verticalAlignment", "Top")
        .let { resolveRaw(it, componentMap) as? String ?: "Top" }
        .let { TemplateResolver.injectVariables(it, componentMap, "verticalAlignment".startsWith("gradient")) as String }

    // As with arrangement, an unknown name gives Alignment.Top.
    val alignment = when (alignmentKey) {
        "Top" -> Alignment.Top
        "CenterVertically" -> Alignment.CenterVertically
        "Bottom" -> Alignment.Bottom
        else -> Alignment.Top
    }

    // Both scroll states are remembered unconditionally, so the remember calls happen in the same
    // order on every composition.
    val horizontalScrollState = androidx.compose.foundation.rememberScrollState()
    val verticalScrollState = androidx.compose.foundation.rememberScrollState()

    // The component's own modifiers come first in the chain, and scrolling is added after them.
    val finalModifier = modifier.buildComponentModifier(componentMap)
        .applyScrollModifiers(componentMap, { horizontalScrollState }, { verticalScrollState })

    Row(
        modifier = finalModifier,
        horizontalArrangement = arrangement,
        verticalAlignment = alignment
    ) {
        // Expose the row scope to the rendered children
        CompositionLocalProvider(LocalLayoutScope provides this) {
            MapListContent(children)
        }
    }
}

/**
 * Resolves a "{...}" placeholder against the component's variables; any other value is returned unchanged.
 */
private fun resolveRaw(raw: Any?, componentMap: Map<String, Any?>): Any? {
    // Only a string wrapped entirely in braces, such as "{align}", counts as a placeholder, so
    // "a{b}" is returned unchanged.
    if (raw is String && raw.startsWith("{") && raw.endsWith("}")) {
        val content = raw.substring(1, raw.length - 1)
        // A "#" in the name selects nested-path lookup. Otherwise resolveVariable is used, with an
        // empty map when "variables" is absent.
        return if (content.contains("#")) {
            @Suppress("UNCHECKED_CAST")
            val variables = componentMap["variables"] as Map<String, Any?>
            TemplateResolver.resolveNestedPath(content, variables)
        } else {
            @Suppress("UNCHECKED_CAST")
            val vars = componentMap["variables"] as? Map<String, Any?> ?: emptyMap()
            resolveVariable(content, vars)
        }
    }
    return raw
}
