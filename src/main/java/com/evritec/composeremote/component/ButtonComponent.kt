/*
 * Renders a server-driven button from a property map by reading each property through
 * resolveProperty, which resolves whole-value `{...}` variable references, converts numbers to the
 * requested type and falls back to defaults. The resolved strings are then mapped onto Compose
 * shapes, arrangements, alignments and parsed colors and handed to BaseButton. Its content is the
 * `children` list, each drawn through ComponentRenderer. Clicks call the event handler from
 * LocalServerDrivenUiEventHandler with the onClick string.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import button.BaseButton
import colors.ColorParser
import variables.resolveVariable
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * Button component for server-driven UI.
 * Renders interactive buttons with customizable styling and content.
 * 
 * Features:
 * - onClick action handling
 * - Enabled/disabled state
 * - Custom colors (background, content, border)
 * - Shape options (Rectangle, Circle, RoundedCorner)
 * - Border width
 * - Content padding
 * - Horizontal and vertical alignment for content
 * - Child components
 * - Variable resolution for all properties
 * - Preview mode support
 */
@Composable
fun RenderButton(
    componentMap: Map<String, Any?>,
    modifier: Modifier
) {
    // Resolve onClick action
    val onClick = resolveProperty<String>(componentMap, "onClick", null)

    // Resolve enabled
    val resolvedEnabled = resolveProperty(componentMap, "enabled", true) as Boolean

    // Resolve colors
    val backgroundColor = resolveProperty<String>(componentMap, "backgroundColor", null)
    // Colors stay as raw strings here and are parsed only after the preview flag is known.
    val contentColor = resolveProperty<String>(componentMap, "contentColor", null)
    val borderColor = resolveProperty<String>(componentMap, "borderColor", null)
    // A whole-number width such as 2 still yields 2.0f because resolveProperty converts any Number
    // when the requested type is Float.
    val resolvedBorderWidth = resolveProperty(componentMap, "borderWidth", 0f) as Float

    // Resolve shape
    val resolvedShape = resolveProperty(componentMap, "shape", "Rectangle") as String

    // Resolve cornerRadius
    val resolvedCornerRadius = resolveProperty(componentMap, "cornerRadius", 8f) as Float

    // Resolve content alignment - Horizontal
    val resolvedHorizontalArrangement =
        resolveProperty(componentMap, "horizontalArrangement", "Center") as String

    // Resolve content alignment - Vertical
    val resolvedVerticalAlignment =
        resolveProperty(componentMap, "verticalAlignment", "CenterVertically") as String

    // Resolve children
    val resolvedChildren =
        resolveProperty(componentMap, "children", emptyList<Map<String, Any>>()) as List<Map<String, Any>>

    // Resolve content padding
    val contentPadding = resolveProperty<Map<String, Any?>>(componentMap, "contentPadding", null)
    // Each side falls back on its own, so {"top": 4} gives start 16, top 4, end 16, bottom 12.
    // With no contentPadding map at all, the padding is 16 horizontal and 12 vertical. Variable
    // references here are looked up in this sub-map's own "variables" entry, not the component's.
    val resolvedContentPadding = contentPadding?.let {
        val start = resolveProperty(it, "start", 16f) as Float
        val top = resolveProperty(it, "top", 12f) as Float
        val end = resolveProperty(it, "end", 16f) as Float
        val bottom = resolveProperty(it, "bottom", 12f) as Float
        PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
    } ?: PaddingValues(horizontal = 16.dp, vertical = 12.dp)

    // Preview mode
    val isPreviewMode = isPreviewMode()
    // A missing color string gives Color.Unspecified instead of calling the parser.
    val resolvedBackgroundColor = backgroundColor?.let { ColorParser.parseColor(it, isPreviewMode) }
        ?: Color.Unspecified
    val resolvedContentColor = contentColor?.let { ColorParser.parseColor(it, isPreviewMode) }
        ?: Color.Unspecified
    val resolvedBorderColor = borderColor?.let { ColorParser.parseColor(it, isPreviewMode) }
        ?: Color.Unspecified

    // Shape resolution
    val buttonShape = when (resolvedShape) {
        "Rectangle" -> RectangleShape
        "Circle" -> CircleShape
        "RoundedCorner" -> RoundedCornerShape(resolvedCornerRadius.dp)
        else -> RectangleShape
    }

    // Arrangement
    val arrangement = when (resolvedHorizontalArrangement) {
        "Start" -> Arrangement.Start
        "End" -> Arrangement.End
        "Center" -> Arrangement.Center
        "SpaceBetween" -> Arrangement.SpaceBetween
        "SpaceAround" -> Arrangement.SpaceAround
        "SpaceEvenly" -> Arrangement.SpaceEvenly
        else -> Arrangement.Center
    }

    // Vertical alignment
    val verticalAlignmentResolved = when (resolvedVerticalAlignment) {
        "Top" -> Alignment.Top
        "CenterVertically" -> Alignment.CenterVertically
        "Bottom" -> Alignment.Bottom
        else -> Alignment.CenterVertically
    }

    // Event handling
    val interactionSource = remember { MutableInteractionSource() }
    // The handler comes from the composition, so the button only forwards the onClick string and
    // does not interpret it.
    val eventHandler = LocalServerDrivenUiEventHandler.current
    // Keying remember on both values rebuilds the lambda only when the action or handler changes.
    // A null onClick makes the click do nothing.
    val handleOnClick = remember(onClick, eventHandler) {
        { if (onClick != null) eventHandler(onClick) }
    }

    // Render button
    BaseButton(
        handleOnClick,
        resolvedEnabled,
        buttonShape,
        resolvedBackgroundColor,
        resolvedContentColor,
        resolvedContentPadding,
        resolvedBorderColor,
        resolvedBorderWidth,
        modifier.buildComponentModifier(componentMap),
        LocalIndication.current,
        interactionSource,
        arrangement,
        verticalAlignmentResolved
    ) {
        // Render children
        resolvedChildren.forEach { childComponent ->
            ComponentRenderer.render(childComponent)
        }
    }
}

/**
 * Reads [key] from [map], resolving a `{...}` variable reference when present and
 * falling back to [defaultValue] when the value is missing or of another type.
 */
internal inline fun <reified T : Any> resolveProperty(
    map: Map<String, Any?>,
    key: String,
    defaultValue: T?
): T? {
    // An exception from the map lookup is printed with the key and then treated like a missing
    // value.
    val result = runCatching { map[key] }
    result.exceptionOrNull()?.let { println("Error: ${it.message} - $key") }
    // A key that is absent and a key stored with null both fall back to defaultValue.
    val raw = result.getOrNull() ?: defaultValue

    // Check if the whole value is a variable reference
    val value = if (raw is String && raw.startsWith("{") && raw.endsWith("}")) {
        // Only the outer braces are stripped, so "{a.b}" becomes "a.b".
        val variableKey = raw.substring(1, raw.length - 1)
        // Keys containing '#' go to the nested-path resolver. Here the "variables" entry is cast
        // without a fallback, so it must be a map.
        if (variableKey.contains("#")) {
            TemplateResolver.resolveNestedPath(variableKey, map["variables"] as Map<String, Any?>)
        } else {
            // Without a "variables" map, plain references resolve against an empty map.
            resolveVariable(variableKey, map["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        // Strings with a brace at only one end, and all non-strings, pass through unchanged.
        raw
    }

    // T is reified, so the target type can be matched at runtime. Any Number is converted, for
    // example 12 becomes 12f for Float. A non-matching value such as the string "12" gives null,
    // so defaultValue is used.
    val converted: T? = when (T::class) {
        Float::class -> if (value is Number) value.toFloat() as T else value as? T
        Double::class -> if (value is Number) value.toDouble() as T else value as? T
        Int::class -> if (value is Number) value.toInt() as T else value as? T
        Long::class -> if (value is Number) value.toLong() as T else value as? T
        else -> value as? T
    } ?: defaultValue

    // The converted value gets a second template pass with the whole map. The flag is true only
    // for keys starting with "gradient".
    return converted?.let { TemplateResolver.injectVariables(it, map, key.startsWith("gradient")) } as T?
}
