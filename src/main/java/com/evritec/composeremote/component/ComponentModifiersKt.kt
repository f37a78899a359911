/*
 * Turns a loosely typed padding description into a chain of Compose modifiers scaled by a position
 * index and a count. Seven keys are read from paddingMap one after another, and each goes through
 * the same steps: lookup, an optional brace-wrapped variable reference resolved against the map's
 * "variables" entry, conversion to Float, then TemplateResolver.injectVariables. The seven results
 * are then handed, in a fixed order, to applyIfNotNull on the incoming modifier. No state is kept
 * between calls, so every value comes from the arguments.
 */
package com.evritec.composeremote.component

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import variables.resolveVariable

/**
 * index scales the horizontal side of the "all" padding and count scales the vertical side, while
 * paddingMap also carries the "variables" map used to resolve references.
 */
fun applyPadding(index: Int, count: Int, modifier: Modifier, paddingMap: Map<String, Any?>): Modifier {
    // runCatching wraps the lookup so that an exception thrown by the map implementation is
    // printed with the key name and becomes null instead of propagating.
    val allPaddingTemp = runCatching { paddingMap["all"] }.onFailure {
        println("Error: ${it.message} - all")
    }.getOrNull().let {
        if (it == null && !paddingMap.containsKey("all")) null else it
    }.let {
        // A value such as "{gap}" is treated as a variable reference: the braces are dropped and
        // only the inner name is looked up, while a plain string or number passes through
        // unchanged.
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val variableTemp = it.substring(1, it.length - 1)
            // A '#' in the name sends the lookup through TemplateResolver.resolveNestedPath and
            // any other name goes to resolveVariable; both get an empty map when "variables" is
            // missing or is not a map.
            if (variableTemp.contains("#")) {
                TemplateResolver.resolveNestedPath(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                resolveVariable(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            }
        } else {
            it
        }
    }.let {
        (it as? Number)?.toFloat() ?: it as? Float
    }?.let {
        // After the cast only numeric values remain: an Int 16 becomes 16.0f, while a string such
        // as "16" or a reference that resolved to a non-number becomes null and skips
        // injectVariables. The third argument is a constant test on the key name and is false for
        // every key in this function.
        TemplateResolver.injectVariables(it, paddingMap, "all".startsWith("gradient"))
    }

    // Same steps as for "all", with "horizontal" used both as the key and in the printed error.
    val horizontalTemp = runCatching { paddingMap["horizontal"] }.onFailure {
        println("Error: ${it.message} - horizontal")
    }.getOrNull().let {
        if (it == null && !paddingMap.containsKey("horizontal")) null else it
    }.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val variableTemp = it.substring(1, it.length - 1)
            if (variableTemp.contains("#")) {
                TemplateResolver.resolveNestedPath(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                resolveVariable(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            }
        } else {
            it
        }
    }.let {
        (it as? Number)?.toFloat() ?: it as? Float
    }?.let {
        TemplateResolver.injectVariables(it, paddingMap, "horizontal".startsWith("gradient"))
    }

    // Same steps again for "vertical"; the later blocks for "start", "top", "end" and "bottom"
    // differ only in the key.
    val verticalTemp = runCatching { paddingMap["vertical"] }.onFailure {
        println("Error: ${it.message} - vertical")
    }.getOrNull().let {
        if (it == null && !paddingMap.containsKey("vertical")) null else it
    }.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val variableTemp = it.substring(1, it.length - 1)
            if (variableTemp.contains("#")) {
                TemplateResolver.resolveNestedPath(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                resolveVariable(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            }
        } else {
            it
        }
    }.let {
        (it as? Number)?.toFloat() ?: it as? Float
    }?.let {
        TemplateResolver.injectVariables(it, paddingMap, "vertical".startsWith("gradient"))
    }

    val startTemp = runCatching { paddingMap["start"] }.onFailure {
        println("Error: ${it.message} - start")
    }.getOrNull().let {
        if (it == null && !paddingMap.containsKey("start")) null else it
    }.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val variableTemp = it.substring(1, it.length - 1)
            if (variableTemp.contains("#")) {
                TemplateResolver.resolveNestedPath(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                resolveVariable(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            }
        } else {
            it
        }
    }.let {
        (it as? Number)?.toFloat() ?: it as? Float
    }?.let {
        TemplateResolver.injectVariables(it, paddingMap, "start".startsWith("gradient"))
    }

    val topTemp = runCatching { paddingMap["top"] }.onFailure {
        println("Error: ${it.message} - top")
    }.getOrNull().let {
        if (it == null && !paddingMap.containsKey("top")) null else it
    }.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val variableTemp = it.substring(1, it.length - 1)
            if (variableTemp.contains("#")) {
                TemplateResolver.resolveNestedPath(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                resolveVariable(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            }
        } else {
            it
        }
    }.let {
        (it as? Number)?.toFloat() ?: it as? Float
    }?.let {
        TemplateResolver.injectVariables(it, paddingMap, "top".startsWith("gradient"))
    }

    val endTemp = runCatching { paddingMap["end"] }.onFailure {
        println("Error: ${it.message} - end")
    }.getOrNull().let {
        if (it == null && !paddingMap.containsKey("end")) null else it
    }.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val variableTemp = it.substring(1, it.length - 1)
            if (variableTemp.contains("#")) {
                TemplateResolver.resolveNestedPath(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                resolveVariable(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            }
        } else {
            it
        }
    }.let {
        (it as? Number)?.toFloat() ?: it as? Float
    }?.let {
        TemplateResolver.injectVariables(it, paddingMap, "end".startsWith("gradient"))
    }

    // "bottom" is the last key read, and its result is later paired with count, like "top" and
    // "vertical".
    val bottomTemp = runCatching { paddingMap["bottom"] }.onFailure {
        println("Error: ${it.message} - bottom")
    }.getOrNull().let {
        if (it == null && !paddingMap.containsKey("bottom")) null else it
    }.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val variableTemp = it.substring(1, it.length - 1)
            if (variableTemp.contains("#")) {
                TemplateResolver.resolveNestedPath(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                resolveVariable(variableTemp, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            }
        } else {
            it
        }
    }.let {
        (it as? Number)?.toFloat() ?: it as? Float
    }?.let {
        TemplateResolver.injectVariables(it, paddingMap, "bottom".startsWith("gradient"))
    }

    // For "all" the value is read as a percentage per step: all = 20, index = 3 and count = 5 give
    // (20/100)*3 = 0.6dp horizontally and (20/100)*5 = 1.0dp vertically, and an index or count of
    // 0 gives that axis 0dp. The horizontal, start and end entries receive index, while vertical,
    // top and bottom receive count.
    return modifier
        .applyIfNotNull(allPaddingTemp, { all: Float -> padding(horizontal = ((all / 100) * index).dp, vertical = ((all / 100) * count).dp) })
        .applyIfNotNull(horizontalTemp, HorizontalPercentOffset(index))
        .applyIfNotNull(verticalTemp, VerticalPercentOffset(count))
        .applyIfNotNull(startTemp, StartPercentPadding(index))
        .applyIfNotNull(topTemp, TopPercentPadding(count))
        .applyIfNotNull(endTemp, EndPaddingLambda(index))
        .applyIfNotNull(bottomTemp, BottomPaddingLambda(count))
}
