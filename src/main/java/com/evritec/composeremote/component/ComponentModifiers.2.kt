package com.evritec.composeremote.component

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import variables.resolveVariable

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
    val widthDp = density.run { containerSize.width.toDp() }
    val heightDp = density.run { containerSize.height.toDp() }

    val size = widthDp to heightDp

    val modifier = buildModifier(size.first.value.toInt(), size.second.value.toInt(), map)

    // handling modifier
    // "{...}" values are templates, resolved against the "variables" entry of the map they come from
    val getModifier = map.getValueOrNull<Any?>("modifier")
    val modifierParam: Map<String, Any?>? = if (getModifier is String) {
        if (getModifier.startsWith("{") && getModifier.endsWith("}")) {
            val keyOnly = getModifier.substring(1, getModifier.length - 1)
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
        val valueDirect = getModifier as? Map<String, Any?>
        valueDirect
    }

    val mergedModifierParam: Map<String, Any?>? =
        modifierParam?.let { TemplateResolver.injectVariables(it, map, "modifier".startsWith("gradient")) }
    val weightSource = mergedModifierParam ?: map

    // Handling weight
    val getWeight = weightSource.getValueOrNull<Any?>("weight")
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
        when (val scope = LocalLayoutScope.current) {
            is RowScope -> {
                scope.run {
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
