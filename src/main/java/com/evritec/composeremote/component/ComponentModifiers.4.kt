package com.evritec.composeremote.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import variables.resolveVariable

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

    val newMap = modifierMap ?: map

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
