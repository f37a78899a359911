/*
 * Renders a layout filled with a gradient brush described by a loosely typed component map. Each
 * brush setting (colors, type, start and end points, center, radius) goes through the same path:
 * read the key, fall back to a default when the key is absent, replace a "{name}" value with an
 * entry from the map's "variables", coerce it to the needed type, then pass it through
 * TemplateResolver.injectVariables. The resolved type string then picks one Compose Brush factory,
 * and the brush becomes the background of an EmptyLayout carrying the modifier built from the same
 * map.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import layout.EmptyLayout
import variables.resolveVariable

/**
 * Every setting is read again from componentMap on each recomposition and nothing is remembered.
 * The caller's modifier is extended, not replaced.
 */
@Composable
fun RenderGradient(componentMap: Map<String, Any?>, modifier: Modifier) {
    // Only the key lookup sits inside runCatching, so a map that throws just logs a message and
    // yields null. Colors get no default here: a missing or unresolvable value stays null and is
    // replaced by the fallback pair further down.
    val colors = runCatching { componentMap["colors"] }
        .onFailure { println("Error: ${it.message} - colors") }
        .getOrNull()?.let { colors ->
            // "{name}" refers to a variable; names containing "#" are evaluated as expressions
            val resolvedColors = if (colors is String && colors.startsWith("{") && colors.endsWith("}")) {
                val variableName = colors.substring(1, colors.length - 1)
                if (variableName.contains("#")) {
                    // The variables entry is read with a safe cast here, so a missing or non-map
                    // entry resolves against an empty map.
                    TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
                } else {
                    resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
                }
            } else {
                colors
            }
            (resolvedColors as? List<String>)?.let {
                TemplateResolver.injectVariables(it, componentMap, "colors".startsWith("gradient"))
            } as List<String>?
        }

    // An absent key yields "Vertical", while a key present with a null value yields null. Both end
    // as "Vertical" after the cast below, as does any non-string value such as 5.
    val typeRaw = runCatching { componentMap["type"] }
        .onFailure { println("Error: ${it.message} - type") }
        .getOrNull() ?: if (componentMap.containsKey("type")) null else "Vertical"
    val type = (if (typeRaw is String && typeRaw.startsWith("{") && typeRaw.endsWith("}")) {
        val variableName = typeRaw.substring(1, typeRaw.length - 1)
        if (variableName.contains("#")) {
            TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as Map<String, Any?>)
        } else {
            resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        typeRaw
    }) as? String ?: "Vertical"
    // The brush choice below matches this string exactly and is case-sensitive, so "linear" falls
    // through to the default vertical brush.
    val resolvedType = TemplateResolver.injectVariables(type, componentMap, "type".startsWith("gradient")) as String

    // A missing key defaults to 0f, which is the left edge of the drawn area.
    val startXRaw = runCatching { componentMap["startX"] }
        .onFailure { println("Error: ${it.message} - startX") }
        .getOrNull() ?: if (componentMap.containsKey("startX")) null else 0f
    // Numbers of any kind are narrowed to Float, so an Int 24 becomes 24f and a Double 0.5 becomes
    // 0.5f. A string such as "24" is not a Number and fails the Float cast, so it falls back to
    // 0f.
    val startX = (if (startXRaw is String && startXRaw.startsWith("{") && startXRaw.endsWith("}")) {
        val variableName = startXRaw.substring(1, startXRaw.length - 1)
        if (variableName.contains("#")) {
            TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as Map<String, Any?>)
        } else {
            resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        startXRaw
    }).let { if (it is Number) it.toFloat() else it as? Float } ?: 0f
    val resolvedStartX = TemplateResolver.injectVariables(startX, componentMap, "startX".startsWith("gradient")) as Float

    val startYRaw = runCatching { componentMap["startY"] }
        .onFailure { println("Error: ${it.message} - startY") }
        .getOrNull() ?: if (componentMap.containsKey("startY")) null else 0f
    val startY = (if (startYRaw is String && startYRaw.startsWith("{") && startYRaw.endsWith("}")) {
        val variableName = startYRaw.substring(1, startYRaw.length - 1)
        if (variableName.contains("#")) {
            TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as Map<String, Any?>)
        } else {
            resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        startYRaw
    }).let { if (it is Number) it.toFloat() else it as? Float } ?: 0f
    val resolvedStartY = TemplateResolver.injectVariables(startY, componentMap, "startY".startsWith("gradient")) as Float

    // Positive infinity is the Compose convention for the far edge, so a missing endX stretches a
    // horizontal or linear gradient across the full width.
    val endXRaw = runCatching { componentMap["endX"] }
        .onFailure { println("Error: ${it.message} - endX") }
        .getOrNull() ?: if (componentMap.containsKey("endX")) null else Float.POSITIVE_INFINITY
    val endX = (if (endXRaw is String && endXRaw.startsWith("{") && endXRaw.endsWith("}")) {
        val variableName = endXRaw.substring(1, endXRaw.length - 1)
        if (variableName.contains("#")) {
            TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as Map<String, Any?>)
        } else {
            resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        endXRaw
    }).let { if (it is Number) it.toFloat() else it as? Float } ?: Float.POSITIVE_INFINITY
    val resolvedEndX = TemplateResolver.injectVariables(endX, componentMap, "endX".startsWith("gradient")) as Float

    // Likewise, a missing endY reaches the bottom edge. With every point left at its default, a
    // Linear brush runs from the top-left corner to the bottom-right corner.
    val endYRaw = runCatching { componentMap["endY"] }
        .onFailure { println("Error: ${it.message} - endY") }
        .getOrNull() ?: if (componentMap.containsKey("endY")) null else Float.POSITIVE_INFINITY
    val endY = (if (endYRaw is String && endYRaw.startsWith("{") && endYRaw.endsWith("}")) {
        val variableName = endYRaw.substring(1, endYRaw.length - 1)
        if (variableName.contains("#")) {
            TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as Map<String, Any?>)
        } else {
            resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        endYRaw
    }).let { if (it is Number) it.toFloat() else it as? Float } ?: Float.POSITIVE_INFINITY
    val resolvedEndY = TemplateResolver.injectVariables(endY, componentMap, "endY".startsWith("gradient")) as Float

    // NaN in both coordinates forms Compose's unspecified offset, which radial and sweep brushes
    // treat as the center of the drawn area.
    val centerXRaw = runCatching { componentMap["centerX"] }
        .onFailure { println("Error: ${it.message} - centerX") }
        .getOrNull() ?: if (componentMap.containsKey("centerX")) null else Float.NaN
    val centerX = (if (centerXRaw is String && centerXRaw.startsWith("{") && centerXRaw.endsWith("}")) {
        val variableName = centerXRaw.substring(1, centerXRaw.length - 1)
        if (variableName.contains("#")) {
            TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as Map<String, Any?>)
        } else {
            resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        centerXRaw
    }).let { if (it is Number) it.toFloat() else it as? Float } ?: Float.NaN
    val resolvedCenterX = TemplateResolver.injectVariables(centerX, componentMap, "centerX".startsWith("gradient")) as Float

    val centerYRaw = runCatching { componentMap["centerY"] }
        .onFailure { println("Error: ${it.message} - centerY") }
        .getOrNull() ?: if (componentMap.containsKey("centerY")) null else Float.NaN
    val centerY = (if (centerYRaw is String && centerYRaw.startsWith("{") && centerYRaw.endsWith("}")) {
        val variableName = centerYRaw.substring(1, centerYRaw.length - 1)
        if (variableName.contains("#")) {
            TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as Map<String, Any?>)
        } else {
            resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        centerYRaw
    }).let { if (it is Number) it.toFloat() else it as? Float } ?: Float.NaN
    val resolvedCenterY = TemplateResolver.injectVariables(centerY, componentMap, "centerY".startsWith("gradient")) as Float

    // A missing radius becomes a fixed 100 pixels rather than Compose's own infinite default.
    val radiusRaw = runCatching { componentMap["radius"] }
        .onFailure { println("Error: ${it.message} - radius") }
        .getOrNull() ?: if (componentMap.containsKey("radius")) null else 100f
    val radius = (if (radiusRaw is String && radiusRaw.startsWith("{") && radiusRaw.endsWith("}")) {
        val variableName = radiusRaw.substring(1, radiusRaw.length - 1)
        if (variableName.contains("#")) {
            TemplateResolver.resolveNestedPath(variableName, componentMap["variables"] as Map<String, Any?>)
        } else {
            resolveVariable(variableName, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        radiusRaw
    }).let { if (it is Number) it.toFloat() else it as? Float } ?: 100f
    val resolvedRadius = TemplateResolver.injectVariables(radius, componentMap, "radius".startsWith("gradient")) as Float

    val buildModifier = modifier.buildComponentModifier(componentMap)
    // Entries for which parseHexColor returns null are dropped instead of failing the whole list.
    // For example, three entries with one unparseable entry give a two-color gradient. Only a null
    // colors value gets the LightGray-to-White fallback.
    val colorList = colors?.mapNotNull { hex -> parseHexColor(hex) }
        ?: listOf(Color.LightGray, Color.White)
    // Each branch reads only the values its brush uses. Horizontal ignores the Y values and the
    // center, Vertical ignores the X values, and Sweep ignores the radius and the start and end
    // points.
    val brush = when (resolvedType) {
        "Linear" -> {
            Brush.linearGradient(
                colors = colorList,
                start = Offset(resolvedStartX, resolvedStartY),
                end = Offset(resolvedEndX, resolvedEndY)
            )
        }
        "Horizontal" -> {
            Brush.horizontalGradient(colors = colorList, startX = resolvedStartX, endX = resolvedEndX)
        }
        "Vertical" -> {
            Brush.verticalGradient(colors = colorList, startY = resolvedStartY, endY = resolvedEndY)
        }
        "Radial" -> {
            Brush.radialGradient(
                colors = colorList,
                center = Offset(resolvedCenterX, resolvedCenterY),
                radius = resolvedRadius
            )
        }
        "Sweep" -> {
            Brush.sweepGradient(colors = colorList, center = Offset(resolvedCenterX, resolvedCenterY))
        }
        else -> {
            // Any other type string draws a full-height vertical gradient, and the resolved startY
            // and endY are not applied in this branch.
            Brush.verticalGradient(colors = colorList)
        }
    }

    // The background is appended after the modifier chain built from the map, so it comes after
    // whatever that chain applies first.
    EmptyLayout(
        modifier = buildModifier.background(brush)
    )
}
