package com.evritec.composeremote.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import colors.ColorParser

/** The value under [key] as [T]; throws when it is missing or of another type. */
@Suppress("UNCHECKED_CAST")
fun <T> Map<String, Any?>.safe(key: String): T = this[key] as T

/** The value under [key], or [default] when the key is absent. */
fun Map<String, Any?>.getOrSafe(key: String, default: Any?): Any? {
    val raw = runCatching { this[key] }.onFailure { println("Error: ${it.message} - $key") }.getOrNull()
    return if (raw == null && !containsKey(key)) default else raw
}

/** The value under [key] when it is a [T], else null. */
inline fun <reified T> Map<String, Any?>.getValueOrNull(key: String): T? =
    runCatching { this[key] }.onFailure { println("Error: ${it.message} - $key") }.getOrNull() as? T

/** Reads [key] like the button's properties: `{...}` references resolved, [default] when missing. */
internal inline fun <reified T : Any> Map<String, Any?>.resolveProperty(key: String, default: T?): T? =
    resolveProperty(this, key, default)

/** The text overflow named by "overflow" (Clip when absent or unknown). */
val Map<String, Any?>.overflow: TextOverflow
    get() = when (resolveProperty<String>("overflow", null)) {
        "Ellipsis" -> TextOverflow.Ellipsis
        "Visible" -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

/**
 * Size and padding from the component's "modifier" map (or the component itself):
 * fillMaxWidth/fillMaxHeight/fillMaxSize (true or a fraction), width/height/size in dp,
 * "padding" in dp and "paddingPercent" in percent of the window ([widthDp] x [heightDp]).
 */
fun Modifier.buildModifier(widthDp: Int, heightDp: Int, map: Map<String, Any?>): Modifier {
    val source = map.resolveProperty<Map<String, Any?>>("modifier", null) ?: map
    var result = this
    fun fraction(key: String): Float? = when (val v = source.resolveProperty<Any>(key, null)) {
        is Boolean -> if (v) 1f else null
        is Number -> v.toFloat()
        else -> null
    }
    fraction("fillMaxSize")?.let { result = result.fillMaxSize(it) }
    fraction("fillMaxWidth")?.let { result = result.fillMaxWidth(it) }
    fraction("fillMaxHeight")?.let { result = result.fillMaxHeight(it) }
    source.resolveProperty<Float>("size", null)?.let { result = result.size(it.dp) }
    source.resolveProperty<Float>("width", null)?.let { result = result.width(it.dp) }
    source.resolveProperty<Float>("height", null)?.let { result = result.height(it.dp) }
    source.resolveProperty<Map<String, Any?>>("padding", null)?.let { result = result.resolvePadding(it) }
    source.resolveProperty<Map<String, Any?>>("paddingPercent", null)?.let {
        result = applyPadding(widthDp, heightDp, result, it)
    }
    return result
}

/** "background" of the component: a colour string, or a gradient map (see [createLinearBrush]). */
fun Modifier.buildBackgroundModifier(map: Map<String, Any?>, isDark: Boolean): Modifier =
    when (val background = map.resolveProperty<Any>("background", null)) {
        is String -> background(ColorParser.parseColor(background, isDark))
        is Map<*, *> -> {
            @Suppress("UNCHECKED_CAST")
            createLinearBrush(background as Map<String, Any?>, isDark)?.let { background(it) } ?: this
        }
        else -> this
    }

/** The span style of a "style" map of an annotated text part; null when there is no map. */
fun toTextStyle(map: Map<String, Any?>?, isDark: Boolean): SpanStyle? = map?.let {
    val params = FontStringParser.parseTextStyle(it, isDark)
    SpanStyle(
        color = params.color ?: androidx.compose.ui.graphics.Color.Unspecified,
        fontSize = params.fontSize ?: androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight = params.fontWeight,
        fontStyle = params.fontStyle,
        fontSynthesis = params.fontSynthesis,
        letterSpacing = params.letterSpacing ?: androidx.compose.ui.unit.TextUnit.Unspecified,
        baselineShift = params.baselineShift,
        background = params.background ?: androidx.compose.ui.graphics.Color.Unspecified,
        textDecoration = params.textDecoration,
        shadow = params.shadow,
    )
}
