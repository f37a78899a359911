/*
 * Turns maps of loosely typed values into Compose objects: a linear gradient brush, a component's
 * modifier chain with weight and window-inset padding, side paddings, a hex colour and scroll
 * modifiers. Each map reader fetches a key, and if the value is a brace-wrapped string it resolves
 * the inner text against the 'variables' entry of that same map. Text containing '#' is resolved
 * as a nested path and anything else as a plain variable. The result then passes through
 * TemplateResolver.injectVariables with false as the last argument. Values of the wrong type after
 * resolution are dropped by safe casts, so that part is skipped.
 */
package com.evritec.composeremote.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import colors.ColorParser
import variables.resolveVariable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll

/**
 * Holds the parent's layout scope. buildComponentModifier turns a weight into a modifier only when
 * this is a RowScope or ColumnScope. As a static local, its argument is the default factory used
 * when nothing is provided, and providing a new value recomposes the whole subtree below the
 * provider rather than only the readers.
 */
val LocalLayoutScope = staticCompositionLocalOf(DefaultLocalFactory())
/**
 * Read by isPreviewMode, which expects a Boolean here. The default factory rule of the local above
 * applies too.
 */
val LocalModifierScope = staticCompositionLocalOf(FallbackStyleFactory())

// Values written as "{...}" are expressions, resolved against the map's "variables" entry.
fun createLinearBrush(
    gradientMap: Map<String, Any?>,
    isDark: Boolean
): androidx.compose.ui.graphics.Brush? {
    // Any exception thrown while reading, resolving or casting is caught at the end and turns the
    // whole result into null. This includes a colour stop that isn't a map, or a '#' path whose
    // variables entry is missing.
    return try {
        // colorStops may be a literal list or a braced expression that resolves to one. A '#' path
        // requires the gradient's variables entry to be a map, while a plain name falls back to an
        // empty map.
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
        // Anything that isn't a list after resolution, such as an unbraced string, leaves the
        // stops null, and the function then returns null.
        val colorStopsProcessed = (colorStops as? List<*>)?.let {
            TemplateResolver.injectVariables(it, gradientMap, "colorStops".startsWith("gradient"))
        }

        // start and end go through the same resolution and must end up as maps with numeric x and
        // y entries, which become Offset coordinates in pixels.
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

                // Templates inside a stop are resolved against that stop's own 'variables' entry,
                // not the gradient's.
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
                // Position must resolve to a Number. A numeric string such as "0.5" is not
                // converted, so the stop is dropped.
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

                // A stop missing its position or colour is dropped by mapNotNull rather than
                // failing the brush. For example, stops [{position:0,color:'#000'},{color:'#fff'}]
                // leave a single stop.
                if (posProcessed != null && colProcessed != null) {
                    // Colour strings go through ColorParser with the dark-theme flag, not through
                    // parseHexColor further down.
                    val parsedColor = ColorParser.parseColor(colProcessed, isDark)
                    Pair(posProcessed.toFloat(), parsedColor)
                } else null
            }
        } else null

        // Missing start coordinates default to the top-left corner, 0 on each axis.
        val startX = (startProcessed?.get("x") as? Number)?.toFloat() ?: 0f
        val startY = (startProcessed?.get("y") as? Number)?.toFloat() ?: 0f
        // Compose's linear gradient treats an infinite coordinate as the far edge of the drawn
        // area. So a missing end reaches the bottom-right corner, and end {x:200} ends at x 200 on
        // the bottom edge.
        val endX = (endProcessed?.get("x") as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY
        val endY = (endProcessed?.get("y") as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY

        // An empty or absent stop list yields null, so the caller gets no brush instead of a
        // gradient with no colours.
        if (colorStopsList != null && colorStopsList.isNotEmpty()) {
            // linearGradient takes the stops as a vararg of Pair<Float, Color>, hence the array
            // and the spread operator.
            val typedArray = colorStopsList.toTypedArray()
            androidx.compose.ui.graphics.Brush.Companion.linearGradient(
                colorStops = *typedArray,
                start = Offset(startX, startY),
                end = Offset(endX, endY)
            )
        } else null
    } catch (e: Throwable) {
        // Failures are only printed. The caller just sees null, the same result as for a map
        // without usable stops.
        println("Error: ${e.message} - gradient")
        null
    }
}
/**
 * Runs block on a fresh Modifier rather than on the receiver and chains the result with then.
 * Inside block, this is therefore the empty Modifier, and returning it leaves the chain unchanged.
 * A null value skips block entirely.
 */
inline fun <T> Modifier.applyIfNotNull(
    value: T?,
    block: Modifier.(T) -> Modifier
): Modifier =
    if (value != null) then(Modifier.block(value)) else this
@Composable
fun isPreviewMode(): Boolean {
    // True only when the local holds true; a null value gives false. A provided value of any other
    // type makes the cast throw.
    return LocalModifierScope.current as Boolean? ?: false
}

// Builds the modifier chain for a component: it reads the size, the weight and the insets from a map,
// resolves template values, and applies the background, the weight and the system-bar insets.



@Composable
internal fun Modifier.buildComponentModifier(map: Map<String, Any?>): Modifier {
    val previewMode = isPreviewMode()
    val density = LocalDensity.current
    // The window size (WindowInfo.containerSize is newer than this Compose version).
    val containerSize = LocalConfiguration.current.let { c ->
        density.run { IntSize(c.screenWidthDp.dp.roundToPx(), c.screenHeightDp.dp.roundToPx()) }
    }
    // Rounding to whole pixels and converting back can shift the value slightly. For example, 411
    // dp at density 2.625 is 1078.875 px, which rounds to 1079. That converts back to about 411.05
    // dp and is truncated to 411 below.
    val widthDp = density.run { containerSize.width.toDp() }
    val heightDp = density.run { containerSize.height.toDp() }

    val size = widthDp to heightDp

    // buildModifier receives the window size as whole dp values, truncated by toInt, together with
    // the unchanged component map.
    val modifier = buildModifier(size.first.value.toInt(), size.second.value.toInt(), map)

    // handling modifier
    // "{...}" values are templates, resolved against the "variables" entry of the map they come from
    val getModifier = map.getValueOrNull<Any?>("modifier")
    val modifierParam: Map<String, Any?>? = if (getModifier is String) {
        if (getModifier.startsWith("{") && getModifier.endsWith("}")) {
            val keyOnly = getModifier.substring(1, getModifier.length - 1)
            val resolved = if (keyOnly.contains("#")) {
                // A '#' path casts variables without a fallback, so a missing or non-map variables
                // entry throws here, and this function does not catch it.
                TemplateResolver.resolveNestedPath(keyOnly, map["variables"] as Map<String, Any?>)
            } else {
                resolveVariable(keyOnly, map["variables"] as? Map<String, Any?> ?: emptyMap())
            }
            resolved as? Map<String, Any?>
        } else {
            null
        }
    } else {
        val valueDirect = getModifier as? Map<String, Any?>
        valueDirect
    }

    val mergedModifierParam: Map<String, Any?>? =
        modifierParam?.let { TemplateResolver.injectVariables(it, map, "modifier".startsWith("gradient")) }
    // Weight is read from the resolved 'modifier' map when one exists, otherwise from the
    // component map itself. A top-level weight is therefore ignored whenever a 'modifier' map is
    // present.
    val weightSource = mergedModifierParam ?: map

    // Handling weight
    val getWeight = weightSource.getValueOrNull<Any?>("weight")
    // Weight must be a number or an expression resolving to one. An unbraced string such as "1"
    // gives null, and no weight is applied.
    val weight: Float? = if (getWeight is String) {
        if (getWeight.startsWith("{") && getWeight.endsWith("}")) {
            val keyOnly = getWeight.substring(1, getWeight.length - 1)
            val resolved = if (keyOnly.contains("#")) {
                TemplateResolver.resolveNestedPath(keyOnly, weightSource["variables"] as Map<String, Any?>)
            } else {
                resolveVariable(keyOnly, weightSource["variables"] as? Map<String, Any?> ?: emptyMap())
            }
            (resolved as? Number)?.toFloat()
        } else {
            null
        }
    } else {
        val valueDirect = (getWeight as? Number)?.toFloat()
        valueDirect
    }

    val weightParamModifier = weight?.let { TemplateResolver.injectVariables(it, weightSource, "weight".startsWith("gradient")) }?.let {
        // Weight exists only inside Row and Column, so the parent scope is taken from
        // LocalLayoutScope. For any other scope the weight is ignored and an empty Modifier is
        // chained instead.
        when (val scope = LocalLayoutScope.current) {
            is RowScope -> {
                scope.run {
                    // weight is built on a fresh Modifier so that it can be appended with then
                    // after the size modifiers from buildModifier.
                    Modifier.weight(it)
                }
            }
            is ColumnScope -> {
                scope.run {
                    Modifier.weight(it)
                }
            }
            else -> Modifier
        }
    } ?: Modifier

    // Order matters: size modifiers come first, then weight, then buildBackgroundModifier's
    // result, then the inset padding. Because the padding comes last, the earlier modifiers cover
    // the area that includes the inset padding.
    return modifier
        .then(weightParamModifier)
        .buildBackgroundModifier(map, previewMode)
        .let {
            // dynamic insets handled after modifier built
            val getInsetsModifier = map.getValueOrNull<Any?>("modifier")
            val insetsModifierParam: Map<String, Any?>? = if (getInsetsModifier is String) {
                if (getInsetsModifier.startsWith("{") && getInsetsModifier.endsWith("}")) {
                    val keyOnly = getInsetsModifier.substring(1, getInsetsModifier.length - 1)
                    val resolved = if (keyOnly.contains("#")) {
                        TemplateResolver.resolveNestedPath(keyOnly, map["variables"] as Map<String, Any?>)
                    } else {
                        resolveVariable(keyOnly, map["variables"] as? Map<String, Any?> ?: emptyMap())
                    }
                    resolved as? Map<String, Any?>
                } else {
                    null
                }
            } else {
                getInsetsModifier as? Map<String, Any?>
            }
            val mergedInsetsModifierParam: Map<String, Any?>? =
                insetsModifierParam?.let { TemplateResolver.injectVariables(it, map, "modifier".startsWith("gradient")) }
            // Like weight, insets are read from the resolved 'modifier' map when present,
            // otherwise from the component map.
            val insetsSource = mergedInsetsModifierParam ?: map

            val getInsets = insetsSource.getValueOrNull<Any?>("insets")
            val insetsParam: Map<String, Any?>? = if (getInsets is String) {
                if (getInsets.startsWith("{") && getInsets.endsWith("}")) {
                    val keyOnly = getInsets.substring(1, getInsets.length - 1)
                    val resolved = if (keyOnly.contains("#")) {
                        TemplateResolver.resolveNestedPath(keyOnly, insetsSource["variables"] as Map<String, Any?>)
                    } else {
                        resolveVariable(keyOnly, insetsSource["variables"] as? Map<String, Any?> ?: emptyMap())
                    }
                    resolved as? Map<String, Any?>
                } else {
                    null
                }
            } else {
                getInsets as? Map<String, Any?>
            }
            val localInsets: Map<String, Any?>? =
                insetsParam?.let { TemplateResolver.injectVariables(it, insetsSource, "insets".startsWith("gradient")) }

            if (localInsets == null) {
                it
            } else {
                // types is resolved against the insets map's own variables and must end up as a
                // list. A missing or empty list leaves the modifier unchanged.
                val getTypes = localInsets.getValueOrNull<Any?>("types")
                val typesParam: List<String>? = if (getTypes is String) {
                    if (getTypes.startsWith("{") && getTypes.endsWith("}")) {
                        val keyOnly = getTypes.substring(1, getTypes.length - 1)
                        val resolved = if (keyOnly.contains("#")) {
                            TemplateResolver.resolveNestedPath(keyOnly, localInsets["variables"] as Map<String, Any?>)
                        } else {
                            resolveVariable(keyOnly, localInsets["variables"] as? Map<String, Any?> ?: emptyMap())
                        }
                        resolved as? List<String>
                    } else {
                        null
                    }
                } else {
                    getTypes as? List<String>
                }
                val types: List<String>? =
                    typesParam?.let { TemplateResolver.injectVariables(it, localInsets, "types".startsWith("gradient")) }
                if (types.isNullOrEmpty()) {
                    it
                } else {
                    var finalModifier = it

                    // Each recognised name appends its own padding, so overlapping types add up.
                    // For example, ['statusBars','systemBars'] pads the top by twice the status
                    // bar height. Unrecognised names are skipped silently.
                    types.forEach { typeStr ->
                        val insetTypeInsets: WindowInsets? = when (typeStr) {
                            "systemBars" -> WindowInsets.systemBars
                            "statusBars" -> WindowInsets.statusBars
                            "navigationBars" -> WindowInsets.navigationBars
                            "safeDrawing" -> WindowInsets.safeDrawing
                            "displayCutout" -> WindowInsets.displayCutout
                            "ime" -> WindowInsets.ime
                            else -> null
                        }

                        if (insetTypeInsets != null) {
                            // Density converts the insets to padding values at composition time.
                            // The WindowInsets getters above are composable, which is why this
                            // step stays inside the composable function.
                            val insetsDensity = LocalDensity.current
                            finalModifier = finalModifier.then(
                                Modifier.padding(insetTypeInsets.asPaddingValues(insetsDensity))
                            )
                        }
                    }
                    finalModifier
                }
            }
        }
}

@JvmField
val LocalComponentValue = staticCompositionLocalOf(EmptyInstanceFactory())

/**
 * Reads the padding keys in a fixed order: all, horizontal, vertical, start, top, end, bottom.
 * Each key with a usable value appends one modifier through applyIfNotNull, so later keys are
 * chained after earlier ones rather than replacing them.
 */
fun Modifier.resolvePadding(paddingMap: Map<String, Any?>): Modifier {
    var modifiedModifier = this

    // Check for "all" padding
    val allRaw = runCatching { paddingMap["all"] }
        .onFailure { println("Error: ${it.message} - all") }
        .getOrNull()
    // Both branches of the inner if give null, so this is just the raw value. A key present with a
    // null value behaves like a missing key.
    val allVal = (allRaw ?: if (paddingMap.containsKey("all")) null else null)
        ?.let { value ->
            val resolved = if (value is String && value.startsWith("{") && value.endsWith("}")) {
                val varPath = value.substring(1, value.length - 1)
                if (varPath.contains("#")) {
                    TemplateResolver.resolveNestedPath(varPath, paddingMap["variables"] as Map<String, Any?>)
                } else {
                    val variables = paddingMap["variables"] as? Map<String, Any?> ?: emptyMap()
                    resolveVariable(varPath, variables)
                }
            } else {
                value
            }

            // The subject is always Int::class, so only the Int branch runs. Numbers are
            // truncated, so 12.7 becomes 12, and anything non-numeric becomes null, which skips
            // that side.
            when (Int::class) {
                Float::class -> (resolved as? Number)?.toFloat() ?: resolved as? Int
                Double::class -> (resolved as? Number)?.toDouble() ?: resolved as? Int
                Int::class -> (resolved as? Number)?.toInt() ?: resolved as? Int
                Long::class -> (resolved as? Number)?.toLong() ?: resolved as? Int
                else -> resolved as? Int
            }
        // The last argument tells whether the key is a gradient key
        }?.let { TemplateResolver.injectVariables(it, paddingMap, "all".startsWith("gradient")) as Int? }
    // The injected value was cast with as Int?, so a non-Int result from injectVariables throws
    // rather than being skipped. A null value means SizeLambda is never invoked.
    modifiedModifier = modifiedModifier.applyIfNotNull(allVal, SizeLambda())

    // Check for "horizontal" padding
    val horizontalRaw = runCatching { paddingMap["horizontal"] }
        .onFailure { println("Error: ${it.message} - horizontal") }
        .getOrNull()
    // horizontal, vertical, start and top repeat the resolution used for all; only the key and the
    // lambda passed to applyIfNotNull differ.
    val horizontalVal = (horizontalRaw ?: if (paddingMap.containsKey("horizontal")) null else null)
        ?.let { value ->
            val resolved = if (value is String && value.startsWith("{") && value.endsWith("}")) {
                val varPath = value.substring(1, value.length - 1)
                if (varPath.contains("#")) {
                    TemplateResolver.resolveNestedPath(varPath, paddingMap["variables"] as Map<String, Any?>)
                } else {
                    val variables = paddingMap["variables"] as? Map<String, Any?> ?: emptyMap()
                    resolveVariable(varPath, variables)
                }
            } else {
                value
            }
            when (Int::class) {
                Float::class -> (resolved as? Number)?.toFloat() ?: resolved as? Int
                Double::class -> (resolved as? Number)?.toDouble() ?: resolved as? Int
                Int::class -> (resolved as? Number)?.toInt() ?: resolved as? Int
                Long::class -> (resolved as? Number)?.toLong() ?: resolved as? Int
                else -> resolved as? Int
            }
        }?.let { TemplateResolver.injectVariables(it, paddingMap, "horizontal".startsWith("gradient")) as Int? }
    modifiedModifier = modifiedModifier.applyIfNotNull(horizontalVal, WidthLambda())

    // Check for "vertical" padding
    val verticalRaw = runCatching { paddingMap["vertical"] }
        .onFailure { println("Error: ${it.message} - vertical") }
        .getOrNull()
    val verticalVal = (verticalRaw ?: if (paddingMap.containsKey("vertical")) null else null)
        ?.let { value ->
            val resolved = if (value is String && value.startsWith("{") && value.endsWith("}")) {
                val varPath = value.substring(1, value.length - 1)
                if (varPath.contains("#")) {
                    TemplateResolver.resolveNestedPath(varPath, paddingMap["variables"] as Map<String, Any?>)
                } else {
                    val variables = paddingMap["variables"] as? Map<String, Any?> ?: emptyMap()
                    resolveVariable(varPath, variables)
                }
            } else {
                value
            }
            when (Int::class) {
                Float::class -> (resolved as? Number)?.toFloat() ?: resolved as? Int
                Double::class -> (resolved as? Number)?.toDouble() ?: resolved as? Int
                Int::class -> (resolved as? Number)?.toInt() ?: resolved as? Int
                Long::class -> (resolved as? Number)?.toLong() ?: resolved as? Int
                else -> resolved as? Int
            }
        }?.let { TemplateResolver.injectVariables(it, paddingMap, "vertical".startsWith("gradient")) as Int? }
    modifiedModifier = modifiedModifier.applyIfNotNull(verticalVal, HeightLambda())

    // Check for "start" padding
    val startRaw = runCatching { paddingMap["start"] }
        .onFailure { println("Error: ${it.message} - start") }
        .getOrNull()
    val startVal = (startRaw ?: if (paddingMap.containsKey("start")) null else null)
        ?.let { value ->
            val resolved = if (value is String && value.startsWith("{") && value.endsWith("}")) {
                val varPath = value.substring(1, value.length - 1)
                if (varPath.contains("#")) {
                    TemplateResolver.resolveNestedPath(varPath, paddingMap["variables"] as Map<String, Any?>)
                } else {
                    val variables = paddingMap["variables"] as? Map<String, Any?> ?: emptyMap()
                    resolveVariable(varPath, variables)
                }
            } else {
                value
            }
            when (Int::class) {
                Float::class -> (resolved as? Number)?.toFloat() ?: resolved as? Int
                Double::class -> (resolved as? Number)?.toDouble() ?: resolved as? Int
                Int::class -> (resolved as? Number)?.toInt() ?: resolved as? Int
                Long::class -> (resolved as? Number)?.toLong() ?: resolved as? Int
                else -> resolved as? Int
            }
        }?.let { TemplateResolver.injectVariables(it, paddingMap, "start".startsWith("gradient")) as Int? }
    modifiedModifier = modifiedModifier.applyIfNotNull(startVal, StartPaddingLambda())

    // Check for "top" padding
    val topRaw = runCatching { paddingMap["top"] }
        .onFailure { println("Error: ${it.message} - top") }
        .getOrNull()
    val topVal = (topRaw ?: if (paddingMap.containsKey("top")) null else null)
        ?.let { value ->
            val resolved = if (value is String && value.startsWith("{") && value.endsWith("}")) {
                val varPath = value.substring(1, value.length - 1)
                if (varPath.contains("#")) {
                    TemplateResolver.resolveNestedPath(varPath, paddingMap["variables"] as Map<String, Any?>)
                } else {
                    val variables = paddingMap["variables"] as? Map<String, Any?> ?: emptyMap()
                    resolveVariable(varPath, variables)
                }
            } else {
                value
            }
            when (Int::class) {
                Float::class -> (resolved as? Number)?.toFloat() ?: resolved as? Int
                Double::class -> (resolved as? Number)?.toDouble() ?: resolved as? Int
                Int::class -> (resolved as? Number)?.toInt() ?: resolved as? Int
                Long::class -> (resolved as? Number)?.toLong() ?: resolved as? Int
                else -> resolved as? Int
            }
        }?.let { TemplateResolver.injectVariables(it, paddingMap, "top".startsWith("gradient")) as Int? }
    modifiedModifier = modifiedModifier.applyIfNotNull(topVal, TopPaddingLambda())

    // Check for "end" padding
    val endRaw = runCatching { paddingMap["end"] }
        .onFailure { println("Error: ${it.message} - end") }
        .getOrNull()
    val endVal = (endRaw ?: if (paddingMap.containsKey("end")) null else null)
        ?.let { value ->
            val resolved = if (value is String && value.startsWith("{") && value.endsWith("}")) {
                val varPath = value.substring(1, value.length - 1)
                if (varPath.contains("#")) {
                    TemplateResolver.resolveNestedPath(varPath, paddingMap["variables"] as Map<String, Any?>)
                } else {
                    val variables = paddingMap["variables"] as? Map<String, Any?> ?: emptyMap()
                    resolveVariable(varPath, variables)
                }
            } else {
                value
            }
            when (Int::class) {
                Float::class -> (resolved as? Number)?.toFloat() ?: resolved as? Int
                Double::class -> (resolved as? Number)?.toDouble() ?: resolved as? Int
                Int::class -> (resolved as? Number)?.toInt() ?: resolved as? Int
                Long::class -> (resolved as? Number)?.toLong() ?: resolved as? Int
                else -> resolved as? Int
            }
        }?.let { TemplateResolver.injectVariables(it, paddingMap, "end".startsWith("gradient")) as Int? }
    // end is applied as whole dp. For example, 16.9 becomes padding(end = 16.dp), chained after
    // the start and top modifiers.
    modifiedModifier = modifiedModifier.applyIfNotNull(endVal, { end: Int -> padding(end = end.dp) })

    // Check for "bottom" padding
    val bottomRaw = runCatching { paddingMap["bottom"] }
        .onFailure { println("Error: ${it.message} - bottom") }
        .getOrNull()
    val bottomVal = (bottomRaw ?: if (paddingMap.containsKey("bottom")) null else null)
        ?.let { value ->
            val resolved = if (value is String && value.startsWith("{") && value.endsWith("}")) {
                val varPath = value.substring(1, value.length - 1)
                if (varPath.contains("#")) {
                    TemplateResolver.resolveNestedPath(varPath, paddingMap["variables"] as Map<String, Any?>)
                } else {
                    val variables = paddingMap["variables"] as? Map<String, Any?> ?: emptyMap()
                    resolveVariable(varPath, variables)
                }
            } else {
                value
            }
            when (Int::class) {
                Float::class -> (resolved as? Number)?.toFloat() ?: resolved as? Int
                Double::class -> (resolved as? Number)?.toDouble() ?: resolved as? Int
                Int::class -> (resolved as? Number)?.toInt() ?: resolved as? Int
                Long::class -> (resolved as? Number)?.toLong() ?: resolved as? Int
                else -> resolved as? Int
            }
        }?.let { TemplateResolver.injectVariables(it, paddingMap, "bottom".startsWith("gradient")) as Int? }
    // bottom is appended last, so it sits innermost in the chain built by this function.
    modifiedModifier = modifiedModifier.applyIfNotNull(bottomVal, { bottom: Int -> padding(bottom = bottom.dp) })

    return modifiedModifier
}

fun parseHexColor(colorStr: String): Color? {
    return try {
        // The leading '#' is optional, and the format is chosen by the number of remaining
        // characters alone.
        val hex = if (colorStr.startsWith("#")) colorStr.substring(1) else colorStr
        when (hex.length) {
            3 -> { // RGB
                // Short forms double each digit and get an opaque alpha, so 'F0A' becomes
                // FFFF00AA.
                val r = hex[0].toString().repeat(2)
                val g = hex[1].toString().repeat(2)
                val b = hex[2].toString().repeat(2)
                Color(("FF$r$g$b").toLong(16))
            }
            4 -> { // ARGB
                // With four digits alpha comes first: '8F0A' becomes 88FF00AA, about 53 percent
                // opaque.
                val a = hex[0].toString().repeat(2)
                val r = hex[1].toString().repeat(2)
                val g = hex[2].toString().repeat(2)
                val b = hex[3].toString().repeat(2)
                Color((a + r + g + b).toLong(16))
            }
            6 -> { // RRGGBB
                // Six digits get full alpha ORed in, so '336699' becomes 0xFF336699.
                Color(0xFF000000L or hex.toLong(16))
            }
            8 -> { // AARRGGBB
                // Eight digits are used as-is in ARGB order, so alpha is the first pair, not the
                // last.
                Color(hex.toLong(16))
            }
            else -> null
        }
    } catch (e: Exception) {
        // Non-hex characters make toLong throw, which is caught and reported as null. This is the
        // same result as an unsupported length such as 0 or 5.
        null
    }
}

/**
 * Turns the verticalScroll and horizontalScroll flags into scroll modifiers. The states arrive as
 * lambdas, so a ScrollState is requested only for a direction whose flag is true.
 */
fun Modifier.applyScrollModifiers(
    map: Map<String, Any?>,
    horizontalScrollState: () -> ScrollState,
    verticalScrollState: () -> ScrollState
): Modifier {
    // Values written as "{...}" are resolved against the "variables" map before use.
    val modifierMap = (runCatching {
        map["modifier"]
    }.onFailure { e ->
        println("Error: ${e.message} - modifier")
    }.getOrNull()
        ?.let { mod ->
            when {
                mod is String && mod.startsWith("{") && mod.endsWith("}") -> {
                    val inner = mod.substring(1, mod.length - 1)

                    if ("#" in inner) {
                        (map["variables"] as Map<String, Any?>)
                            .let { TemplateResolver.resolveNestedPath(inner, it) }
                    } else {
                        resolveVariable(inner, map["variables"] as? Map<String, Any?> ?: emptyMap())
                    }
                }
                else -> mod
            }
        }
        as? Map<String, Any?>
    )?.let { TemplateResolver.injectVariables(it, map, "modifier".startsWith("gradient")) }

    // Scroll flags are read from the resolved 'modifier' map when present, otherwise from the
    // top-level map. Top-level flags are therefore ignored once a 'modifier' map exists.
    val newMap = modifierMap ?: map

    // A flag must end up as a real Boolean. An unbraced string "true" fails the cast and leaves
    // that direction without scrolling.
    val verticalScroll = (runCatching { newMap["verticalScroll"] }.onFailure { e ->
        println("Error: ${e.message} - verticalScroll")
    }.getOrNull()?.let { pad ->
        when {
            pad is String && pad.startsWith("{") && pad.endsWith("}") -> {
                val inner = pad.substring(1, pad.length - 1)

                if ("#" in inner) {
                    (newMap["variables"] as Map<String, Any?>)
                        .let { TemplateResolver.resolveNestedPath(inner, it) }
                } else {
                    resolveVariable(inner, newMap["variables"] as? Map<String, Any?> ?: emptyMap())
                }
            }
            else -> pad
        }
    } as? Boolean)
        ?.let { TemplateResolver.injectVariables(it, newMap, "verticalScroll".startsWith("gradient")) }

    val horizontalScroll = (runCatching { newMap["horizontalScroll"] }.onFailure { e ->
        println("Error: ${e.message} - horizontalScroll")
    }.getOrNull()?.let { pad ->
        when {
            pad is String && pad.startsWith("{") && pad.endsWith("}") -> {
                val inner = pad.substring(1, pad.length - 1)

                if ("#" in inner) {
                    (newMap["variables"] as Map<String, Any?>)
                        .let { TemplateResolver.resolveNestedPath(inner, it) }
                } else {
                    resolveVariable(inner, newMap["variables"] as? Map<String, Any?> ?: emptyMap())
                }
            }
            else -> pad
        }
    } as? Boolean)
        ?.let { TemplateResolver.injectVariables(it, newMap, "horizontalScroll".startsWith("gradient")) }
    
    // Vertical scrolling is chained before horizontal. A false flag returns the fresh Modifier
    // that applyIfNotNull passes to the block, so nothing is added.
    return this
        .applyIfNotNull(verticalScroll) {
            if (it) {
                verticalScroll(verticalScrollState())
            } else {
                this
            }
        }.applyIfNotNull(horizontalScroll) {
            if (it) {
                horizontalScroll(horizontalScrollState())
            } else {
                this
            }
        }
}
