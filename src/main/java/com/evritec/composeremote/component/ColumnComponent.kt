/*
 * Renders a Compose Column from a map-based component description. The children,
 * verticalArrangement and horizontalAlignment entries each go through the same steps. Each entry
 * is read with a default, and a braced expression is resolved against the map's variables. The
 * result then passes through TemplateResolver.injectVariables and is converted to a Compose value.
 * The modifier comes from buildComponentModifier plus scroll modifiers backed by remembered scroll
 * states. MapListPanel draws the children inside the column's scope.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import variables.resolveVariable

@Composable
fun renderColumn(componentMap: Map<String, Any?>, modifier: Modifier) {
    // A throwing lookup is logged and treated as null, so rendering continues with the default.
    val childrenRaw = try { componentMap["children"] } catch(e: Throwable) { println("Error: ${e.message} - children"); null }
    // The empty-list default applies only when the key is absent; a key present with a null value
    // stays null, which still yields no children below.
    val childrenValue = if (childrenRaw == null && !componentMap.containsKey("children")) emptyList<Any?>() else childrenRaw
    val resolvedValue = when {
        // A value like "{items}" is treated as an expression "items". Paths containing "#" go to
        // resolveNestedPath, which hard-casts variables and so needs a variables map. Other
        // expressions use resolveVariable with an empty map as fallback.
        childrenValue is String && childrenValue.startsWith("{") && childrenValue.endsWith("}") -> {
            val expr = childrenValue.substring(1, childrenValue.length - 1)
            if (expr.contains("#")) TemplateResolver.resolveNestedPath(expr, componentMap["variables"] as Map<String, Any?>)
            else resolveVariable(expr, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
        else -> childrenValue
    }
    // Any resolved value that is not a list is dropped here and produces an empty column.
    val rawChildren = resolvedValue as? List<*>

    // The flag passed is the constant false, since "children" does not start with "gradient".
    val children = (rawChildren ?: emptyList<Any?>())
        .let { TemplateResolver.injectVariables(it, componentMap, "children".startsWith("gradient")) }
        as List<Map<String, Any>>
    val verticalArrangeRaw = try { componentMap["verticalArrangement"] } catch(e: Throwable) { println("Error: ${e.message} - verticalArrangement"); null }
    val verticalArrangeValue = if (verticalArrangeRaw == null && !componentMap.containsKey("verticalArrangement")) "Top" else verticalArrangeRaw
    val resolvedVerticalArrangeValue = when {
        verticalArrangeValue is String && verticalArrangeValue.startsWith("{") && verticalArrangeValue.endsWith("}") -> {
            val expr = verticalArrangeValue.substring(1, verticalArrangeValue.length - 1)
            if (expr.contains("#")) TemplateResolver.resolveNestedPath(expr, componentMap["variables"] as Map<String, Any?>)
            else resolveVariable(expr, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
        else -> verticalArrangeValue
    }
    // A non-string resolved value falls back to "Top" before injection.
    val verticalArrangementName = (TemplateResolver.injectVariables(
        resolvedVerticalArrangeValue as? String ?: "Top",
        componentMap,
        "verticalArrangement".startsWith("gradient")
    ) as String)
    val horizontalAlignRaw = try { componentMap["horizontalAlignment"] } catch(e: Throwable) { println("Error: ${e.message} - horizontalAlignment"); null }
    val horizontalAlignValue = if (horizontalAlignRaw == null && !componentMap.containsKey("horizontalAlignment")) "Start" else horizontalAlignRaw
    val resolvedHorizontalAlignValue = when {
        horizontalAlignValue is String && horizontalAlignValue.startsWith("{") && horizontalAlignValue.endsWith("}") -> {
            val expr = horizontalAlignValue.substring(1, horizontalAlignValue.length - 1)
            if (expr.contains("#")) TemplateResolver.resolveNestedPath(expr, componentMap["variables"] as Map<String, Any?>)
            else resolveVariable(expr, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
        }
        else -> horizontalAlignValue
    }
    val horizontalAlignmentName = (TemplateResolver.injectVariables(
        resolvedHorizontalAlignValue as? String ?: "Start",
        componentMap,
        "horizontalAlignment".startsWith("gradient")
    ) as String)

    // Unrecognised names such as "Centre" fall back to Top rather than failing.
    val verticalArrangement = when (verticalArrangementName) {
        "SpaceAround" -> Arrangement.SpaceAround
        "SpaceBetween" -> Arrangement.SpaceBetween
        "SpaceEvenly" -> Arrangement.SpaceEvenly
        "Top" -> Arrangement.Top
        "Bottom" -> Arrangement.Bottom
        "Center" -> Arrangement.Center
        else -> Arrangement.Top
    }

    // Only "CenterHorizontally" and "End" are distinguished; "Start" and every other string give
    // Start.
    val horizontalAlignment = when (horizontalAlignmentName) {
        "CenterHorizontally" -> Alignment.CenterHorizontally
        "End" -> Alignment.End
        else -> Alignment.Start
    }


    // Vertical and horizontal scrolling keep separate states that survive recomposition.
    val scrollV = rememberScrollState()
    val scrollH = rememberScrollState()

    val baseModifier = modifier.buildComponentModifier(componentMap)
    // Wrapping the state providers in remember reuses the same lambda while the scroll state is
    // unchanged.
    val finalModifier = baseModifier.applyScrollModifiers(
        componentMap,
        remember(scrollV) { { scrollV } },
        remember(scrollH) { { scrollH } }
    )
    Column(
        modifier = finalModifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // Exposes this ColumnScope through LocalLayoutScope so children rendered by MapListPanel
        // can reach the column's scope.
        CompositionLocalProvider(LocalLayoutScope provides this) {
            MapListPanel(children)
        }
    }
}
