package com.evritec.composeremote.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import colors.ColorParser
import variables.resolveVariable

val LocalLayoutScope = staticCompositionLocalOf(DefaultLocalFactory())
val LocalModifierScope = staticCompositionLocalOf(FallbackStyleFactory())

// Values written as "{...}" are expressions, resolved against the map's "variables" entry.
fun createLinearBrush(
    gradientMap: Map<String, Any?>,
    isDark: Boolean
): androidx.compose.ui.graphics.Brush? {
    return try {
        val colorStops = runCatching { gradientMap["colorStops"] }.getOrElse { println("Error: ${it.message} - colorStops"); null }.let {
            if (it is String && it.startsWith("{") && it.endsWith("}")) {
                val expression = it.substring(1, it.length - 1)
                val source = gradientMap["variables"]
                val vars = if (expression.contains("#")) TemplateResolver.resolveNestedPath(
                    expression,
                    source as Map<String, Any?>
                ) else resolveVariable(
                    expression,
                    source as? Map<String, Any?> ?: emptyMap()
                )
                vars
            } else it
        }
        val colorStopsProcessed = (colorStops as? List<*>)?.let {
            TemplateResolver.injectVariables(it, gradientMap, "colorStops".startsWith("gradient"))
        }

        val start = runCatching { gradientMap["start"] }.getOrElse { println("Error: ${it.message} - start"); null }.let {
            if (it is String && it.startsWith("{") && it.endsWith("}")) {
                val expression = it.substring(1, it.length - 1)
                val source = gradientMap["variables"]
                val vars = if (expression.contains("#")) TemplateResolver.resolveNestedPath(
                    expression,
                    source as Map<String, Any?>
                ) else resolveVariable(
                    expression,
                    source as? Map<String, Any?> ?: emptyMap()
                )
                vars
            } else it
        }
        val startProcessed = (start as? Map<*, *>)?.let {
            TemplateResolver.injectVariables(it, gradientMap, "start".startsWith("gradient"))
        }

        val end = runCatching { gradientMap["end"] }.getOrElse { println("Error: ${it.message} - end"); null }.let {
            if (it is String && it.startsWith("{") && it.endsWith("}")) {
                val expression = it.substring(1, it.length - 1)
                val source = gradientMap["variables"]
                val vars = if (expression.contains("#")) TemplateResolver.resolveNestedPath(
                    expression,
                    source as Map<String, Any?>
                ) else resolveVariable(
                    expression,
                    source as? Map<String, Any?> ?: emptyMap()
                )
                vars
            } else it
        }
        val endProcessed = (end as? Map<*, *>)?.let {
            TemplateResolver.injectVariables(it, gradientMap, "end".startsWith("gradient"))
        }

        val colorStopsList = if (colorStopsProcessed != null) {
            colorStopsProcessed.mapNotNull { item ->
                val stopMap = item as Map<*, *>

                val pos = runCatching { stopMap["position"] }.getOrElse { println("Error: ${it.message} - position"); null }.let {
                    if (it is String && it.startsWith("{") && it.endsWith("}")) {
                        val expression = it.substring(1, it.length - 1)
                        val source = stopMap["variables"]
                        val vars = if (expression.contains("#")) TemplateResolver.resolveNestedPath(
                            expression,
                            source as Map<String, Any?>
                        ) else resolveVariable(
                            expression,
                            source as? Map<String, Any?> ?: emptyMap()
                        )
                        vars
                    } else it
                }
                val posProcessed = (pos as? Number)?.let {
                    TemplateResolver.injectVariables(it, stopMap, "position".startsWith("gradient"))
                }

                val col = runCatching { stopMap["color"] }.getOrElse { println("Error: ${it.message} - color"); null }.let {
                    if (it is String && it.startsWith("{") && it.endsWith("}")) {
                        val expression = it.substring(1, it.length - 1)
                        val source = stopMap["variables"]
                        val vars = if (expression.contains("#")) TemplateResolver.resolveNestedPath(
                            expression,
                            source as Map<String, Any?>
                        ) else resolveVariable(
                            expression,
                            source as? Map<String, Any?> ?: emptyMap()
                        )
                        vars
                    } else it
                }
                val colProcessed = (col as? String)?.let {
                    TemplateResolver.injectVariables(it, stopMap, "color".startsWith("gradient"))
                }

                if (posProcessed != null && colProcessed != null) {
                    val parsedColor = ColorParser.parseColor(colProcessed, isDark)
                    Pair(posProcessed.toFloat(), parsedColor)
                } else null
            }
        } else null

        val startX = (startProcessed?.get("x") as? Number)?.toFloat() ?: 0f
        val startY = (startProcessed?.get("y") as? Number)?.toFloat() ?: 0f
        val endX = (endProcessed?.get("x") as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY
        val endY = (endProcessed?.get("y") as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY

        if (colorStopsList != null && colorStopsList.isNotEmpty()) {
            val typedArray = colorStopsList.toTypedArray()
            androidx.compose.ui.graphics.Brush.Companion.linearGradient(
                colorStops = *typedArray,
                start = Offset(startX, startY),
                end = Offset(endX, endY)
            )
        } else null
    } catch (e: Throwable) {
        null
    }
}
inline fun <T> Modifier.applyIfNotNull(
    value: T?,
    block: Modifier.(T) -> Modifier
): Modifier =
    if (value != null) then(Modifier.block(value)) else this
@Composable
fun isPreviewMode(): Boolean {
    return LocalModifierScope.current as Boolean? ?: false
}
