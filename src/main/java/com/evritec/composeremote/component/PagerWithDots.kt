/*
 * Renders a swipeable pager with an optional dot indicator, both configured from a property map.
 * PagerWithDots reads the "children" and "indicator" entries. Any value written as "{...}" is
 * resolved as a nested path when it contains "#" and as a variable otherwise, then passed through
 * TemplateResolver.injectVariables. The resolved child list sets the page count of the
 * HorizontalPager and the number of dots. The one PagerState links the pages to the dots: drawDots
 * compares each dot index to currentPage, and drawDot animates colour and scale toward the
 * selected or unselected look. Only an indicator whose type resolves to "Dots" draws anything.
 */
package com.evritec.composeremote.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import colors.ColorParser
import variables.resolveVariable

/**
 * Renders a horizontal pager with optional indicator.
 *
 * @param componentMap The [Map] of properties that define the component.
 * @param modifier [Modifier] to be applied to the layout.
 */
@Composable
fun PagerWithDots(componentMap: Map<String, Any?>, modifier: Modifier) {
    // Values written as "{name}" are resolved as templates (when containing "#") or as variables
    val rawChildren = runCatching { componentMap["children"] }
        .onFailure { println("Error: ${it.message} - children") }
        .getOrNull() ?: if (!componentMap.containsKey("children")) emptyList<Map<String, Any>>() else null
    // Resolves the page list. A missing "children" key gives an empty list, and so does a value
    // that does not resolve to a List of maps. For example "{pages}" is looked up as the variable
    // "pages", while "{data#items}" goes through resolveNestedPath. The third argument is the
    // result of "children".startsWith("gradient"), which is false.
    val children = TemplateResolver.injectVariables(
        (when {
            rawChildren is String && rawChildren.startsWith("{") && rawChildren.endsWith("}") -> {
                // Drops the surrounding braces, so "{pages}" becomes the key "pages".
                val innerKey = rawChildren.substring(1, rawChildren.length - 1)
                if (innerKey.contains("#")) {
                    // Looks up placeholders in the component's own "variables" map. If that entry
                    // is absent or not a map, an empty map is used instead.
                    TemplateResolver.resolveNestedPath(innerKey, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
                } else {
                    resolveVariable(innerKey, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
                }
            }
            else -> rawChildren
        } as? List<Map<String, Any>>) ?: emptyList<Map<String, Any>>(),
        componentMap,
        "children".startsWith("gradient")
    ) as List<Map<String, Any>>

    // --- Resolve indicator properties, which may be templates ---
    val rawIndicator = runCatching { componentMap["indicator"] }
        .onFailure { println("Error: ${it.message} - indicator") }
        .getOrNull()
    // Unlike the other values, the indicator has no default. If it is absent or does not resolve
    // to a map, indicatorProperties is null and the whole indicator block below is skipped.
    val indicatorProperties = (when {
        rawIndicator is String && rawIndicator.startsWith("{") && rawIndicator.endsWith("}") -> {
            val innerKey = rawIndicator.substring(1, rawIndicator.length - 1)
            if (innerKey.contains("#")) {
                TemplateResolver.resolveNestedPath(innerKey, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                resolveVariable(innerKey, componentMap["variables"] as? Map<String, Any?> ?: emptyMap())
            }
        }
        else -> rawIndicator
    } as? Map<String, Any?>)?.let {
        // Variable injection runs only on a resolved map. The indicator's nested fields are then
        // resolved one at a time below, with the indicator map as their context.
        TemplateResolver.injectVariables(it, componentMap, "indicator".startsWith("gradient"))
    } as Map<String, Any?>?

    val pagerState = rememberPagerState { children.size }

    // The column centres the indicator row under the pager. The component's own layout properties
    // apply to the whole column, not to the pager alone.
    Column(
        modifier = modifier.buildComponentModifier(componentMap),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each page hands the full child list and its index to pageContent, which decides what
        // that page shows.
        HorizontalPager(state = pagerState) { index ->
            pageContent(children, index)
        }

        if (indicatorProperties != null) {
            // If the "type" key is missing, or the value does not resolve to a String, type falls
            // back to a value that matches no branch of the when below. In that case no indicator
            // is shown.
            val rawType = runCatching { indicatorProperties["type"] }
                .onFailure { println("Error: ${it.message} - type") }
                .getOrNull() ?: if (!indicatorProperties.containsKey("type")) "" else null
            val type = TemplateResolver.injectVariables(
                (when {
                    rawType is String && rawType.startsWith("{") && rawType.endsWith("}") -> {
                        val innerKey = rawType.substring(1, rawType.length - 1)
                        if (innerKey.contains("#")) {
                            // Indicator fields resolve their placeholders against the indicator
                            // map's own "variables" entry, not the component's.
                            TemplateResolver.resolveNestedPath(innerKey, indicatorProperties["variables"] as Map<String, Any?>)
                        } else {
                            resolveVariable(innerKey, indicatorProperties["variables"] as? Map<String, Any?> ?: emptyMap())
                        }
                    }
                    else -> rawType
                } as? String) ?: "",
                indicatorProperties,
                "type".startsWith("gradient")
            ) as String

            // "Dots" is the only recognised indicator type; any other value renders nothing under
            // the pager.
            when (type) {
                "Dots" -> {
                    // The preview flag is passed to ColorParser for both dot colours.
                    val isPreviewMode = isPreviewMode()

                    val rawActiveDotColor = runCatching { indicatorProperties["activeDotColor"] }
                        .onFailure { println("Error: ${it.message} - activeDotColor") }
                        .getOrNull()
                    // Colours have no default at this step. A missing or non-String value leaves
                    // the colour null, and the fallback is applied where the colour is parsed
                    // further down.
                    val activeDotColor = (when {
                        rawActiveDotColor is String && rawActiveDotColor.startsWith("{") && rawActiveDotColor.endsWith("}") -> {
                            val innerKey = rawActiveDotColor.substring(1, rawActiveDotColor.length - 1)
                            if (innerKey.contains("#")) {
                                TemplateResolver.resolveNestedPath(innerKey, indicatorProperties["variables"] as Map<String, Any?>)
                            } else {
                                resolveVariable(innerKey, indicatorProperties["variables"] as? Map<String, Any?> ?: emptyMap())
                            }
                        }
                        else -> rawActiveDotColor
                    } as? String)?.let {
                        TemplateResolver.injectVariables(it, indicatorProperties, "activeDotColor".startsWith("gradient"))
                    } as String?

                    val rawInactiveDotColor = runCatching { indicatorProperties["inactiveDotColor"] }
                        .onFailure { println("Error: ${it.message} - inactiveDotColor") }
                        .getOrNull()
                    val inactiveDotColor = (when {
                        rawInactiveDotColor is String && rawInactiveDotColor.startsWith("{") && rawInactiveDotColor.endsWith("}") -> {
                            val innerKey = rawInactiveDotColor.substring(1, rawInactiveDotColor.length - 1)
                            if (innerKey.contains("#")) {
                                TemplateResolver.resolveNestedPath(innerKey, indicatorProperties["variables"] as Map<String, Any?>)
                            } else {
                                resolveVariable(innerKey, indicatorProperties["variables"] as? Map<String, Any?> ?: emptyMap())
                            }
                        }
                        else -> rawInactiveDotColor
                    } as? String)?.let {
                        TemplateResolver.injectVariables(it, indicatorProperties, "inactiveDotColor".startsWith("gradient"))
                    } as String?

                    val rawDotSize = runCatching { indicatorProperties["dotSize"] }
                        .onFailure { println("Error: ${it.message} - dotSize") }
                        .getOrNull() ?: if (!indicatorProperties.containsKey("dotSize")) 8 else null
                    // The dot size defaults to 8 when the key is missing or the value does not
                    // resolve to a Number. A plain string such as "10" is not a Number and also
                    // falls back to 8. Decimals are truncated by toInt, so 7.9 becomes 7.
                    val dotSize = TemplateResolver.injectVariables(
                        (when {
                            rawDotSize is String && rawDotSize.startsWith("{") && rawDotSize.endsWith("}") -> {
                                val innerKey = rawDotSize.substring(1, rawDotSize.length - 1)
                                if (innerKey.contains("#")) {
                                    TemplateResolver.resolveNestedPath(innerKey, indicatorProperties["variables"] as Map<String, Any?>)
                                } else {
                                    resolveVariable(innerKey, indicatorProperties["variables"] as? Map<String, Any?> ?: emptyMap())
                                }
                            }
                            else -> rawDotSize
                        } as? Number)?.toInt() ?: 8,
                        indicatorProperties,
                        "dotSize".startsWith("gradient")
                    ) as Int

                    val rawSpacing = runCatching { indicatorProperties["spacing"] }
                        .onFailure { println("Error: ${it.message} - spacing") }
                        .getOrNull() ?: if (!indicatorProperties.containsKey("spacing")) 8 else null
                    // Spacing follows the same rules as dotSize: a default of 8 and truncation to
                    // Int. It later becomes the width of each Spacer in dp.
                    val spacing = TemplateResolver.injectVariables(
                        (when {
                            rawSpacing is String && rawSpacing.startsWith("{") && rawSpacing.endsWith("}") -> {
                                val innerKey = rawSpacing.substring(1, rawSpacing.length - 1)
                                if (innerKey.contains("#")) {
                                    TemplateResolver.resolveNestedPath(innerKey, indicatorProperties["variables"] as Map<String, Any?>)
                                } else {
                                    resolveVariable(innerKey, indicatorProperties["variables"] as? Map<String, Any?> ?: emptyMap())
                                }
                            }
                            else -> rawSpacing
                        } as? Number)?.toInt() ?: 8,
                        indicatorProperties,
                        "spacing".startsWith("gradient")
                    ) as Int

                    val rawActiveDotScale = runCatching { indicatorProperties["activeDotScale"] }
                        .onFailure { println("Error: ${it.message} - activeDotScale") }
                        .getOrNull() ?: if (!indicatorProperties.containsKey("activeDotScale")) 1.3f else null
                    // The active scale defaults to 1.3. With dotSize 8, the selected dot is drawn
                    // about 10.4dp across, while its layout slot stays 8dp.
                    val activeDotScale = TemplateResolver.injectVariables(
                        (when {
                            rawActiveDotScale is String && rawActiveDotScale.startsWith("{") && rawActiveDotScale.endsWith("}") -> {
                                val innerKey = rawActiveDotScale.substring(1, rawActiveDotScale.length - 1)
                                if (innerKey.contains("#")) {
                                    TemplateResolver.resolveNestedPath(innerKey, indicatorProperties["variables"] as Map<String, Any?>)
                                } else {
                                    resolveVariable(innerKey, indicatorProperties["variables"] as? Map<String, Any?> ?: emptyMap())
                                }
                            }
                            else -> rawActiveDotScale
                        } as? Number)?.toFloat() ?: 1.3f,
                        indicatorProperties,
                        "activeDotScale".startsWith("gradient")
                    ) as Float

                    // A null colour falls back to DarkGray for the active dot and Gray for
                    // inactive dots. Any colour that is present goes through ColorParser.
                    val parsedActiveDotColor =
                        activeDotColor?.let { ColorParser.parseColor(it, isPreviewMode) } ?: Color.DarkGray
                    val parsedInactiveDotColor =
                        inactiveDotColor?.let { ColorParser.parseColor(it, isPreviewMode) } ?: Color.Gray

                    // The dot row gets a modifier built from the indicator map, so layout
                    // properties set on the indicator apply to the dots only.
                    drawDots(
                        pagerState = pagerState,
                        count = children.size,
                        activeColor = parsedActiveDotColor,
                        inactiveColor = parsedInactiveDotColor,
                        spaceBetween = spacing.toFloat(),
                        dotSize = dotSize.toFloat(),
                        scale = activeDotScale,
                        modifier = Modifier.buildComponentModifier(indicatorProperties)
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Draws one dot per page in a centred row. Each dot is marked selected when its index equals
 * pagerState.currentPage, so the highlight follows the pager as it recomposes.
 */
@Composable
fun drawDots(
    pagerState: PagerState,
    count: Int,
    activeColor: Color,
    inactiveColor: Color,
    spaceBetween: Float,
    dotSize: Float,
    scale: Float = 1.0f,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        // Indices run from 0 to count - 1, so with a count of zero the row is empty.
        repeat(count) { iteration ->
            val isSelected: Boolean = pagerState.currentPage == iteration
            // Places a spacer before every dot except the first, so N dots get N - 1 gaps. For
            // example, 3 dots with dotSize 8 and spacing 8 span 8*3 + 8*2 = 40dp.
            if (iteration != 0 && iteration != count) {
                Spacer(modifier = Modifier.size(spaceBetween.dp))
            }
            // Sizes in dp come from the float values converted by the caller.
            drawDot(
                size = dotSize.dp,
                isSelected = isSelected,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                scale = scale
            )
        }
    }
}

/**
 * Draws a single circular dot. When isSelected changes, its colour and scale animate toward the
 * new targets instead of jumping.
 */
@Composable
fun drawDot(size: Dp, isSelected: Boolean, activeColor: Color, inactiveColor: Color, scale: Float) {
    // Animates between the active and inactive colour as selection moves onto or off this dot.
    val animatedColor by animateColorAsState(
        targetValue = if (isSelected) activeColor else inactiveColor
    )
    // Unselected dots animate back to scale 1, so only the current dot appears enlarged.
    val animatedScale by animateFloatAsState(
        targetValue = if (isSelected) scale else 1f
    )
    // The scale is applied after the size, so the layout keeps the unscaled size. A scaled-up dot
    // can therefore draw into the neighbouring spacing without moving the other dots. The
    // background comes after the scale, so the circle itself is scaled.
    Box(
        modifier = Modifier
            .size(size)
            .scale(animatedScale)
            .background(animatedColor, shape = CircleShape)
    )
}
