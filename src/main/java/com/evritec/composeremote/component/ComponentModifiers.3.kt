package com.evritec.composeremote.component

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import variables.resolveVariable

@JvmField
val LocalComponentValue = staticCompositionLocalOf(EmptyInstanceFactory())

fun Modifier.resolvePadding(paddingMap: Map<String, Any?>): Modifier {
    var modifiedModifier = this

    // Check for "all" padding
    val allRaw = runCatching { paddingMap["all"] }
        .onFailure { println("Error: ${it.message} - all") }
        .getOrNull()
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

            when (Int::class) {
                Float::class -> (resolved as? Number)?.toFloat() ?: resolved as? Int
                Double::class -> (resolved as? Number)?.toDouble() ?: resolved as? Int
                Int::class -> (resolved as? Number)?.toInt() ?: resolved as? Int
                Long::class -> (resolved as? Number)?.toLong() ?: resolved as? Int
                else -> resolved as? Int
            }
        // The last argument tells whether the key is a gradient key
        }?.let { TemplateResolver.injectVariables(it, paddingMap, "all".startsWith("gradient")) as Int? }
    modifiedModifier = modifiedModifier.applyIfNotNull(allVal, SizeLambda())

    // Check for "horizontal" padding
    val horizontalRaw = runCatching { paddingMap["horizontal"] }
        .onFailure { println("Error: ${it.message} - horizontal") }
        .getOrNull()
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
    modifiedModifier = modifiedModifier.applyIfNotNull(bottomVal, { bottom: Int -> padding(bottom = bottom.dp) })

    return modifiedModifier
}

fun parseHexColor(colorStr: String): Color? {
    return try {
        val hex = if (colorStr.startsWith("#")) colorStr.substring(1) else colorStr
        when (hex.length) {
            3 -> { // RGB
                val r = hex[0].toString().repeat(2)
                val g = hex[1].toString().repeat(2)
                val b = hex[2].toString().repeat(2)
                Color(("FF$r$g$b").toLong(16))
            }
            4 -> { // ARGB
                val a = hex[0].toString().repeat(2)
                val r = hex[1].toString().repeat(2)
                val g = hex[2].toString().repeat(2)
                val b = hex[3].toString().repeat(2)
                Color((a + r + g + b).toLong(16))
            }
            6 -> { // RRGGBB
                Color(0xFF000000L or hex.toLong(16))
            }
            8 -> { // AARRGGBB
                Color(hex.toLong(16))
            }
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}
