package com.evritec.composeremote.component

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import variables.resolveVariable
import colors.ColorParser

/**
 * Renders an image component based on the provided [componentMap].
 *
 * The following properties are read from [componentMap]:
 *  - `src`: The image source passed to Coil as the model.
 *  - `contentDescription`: A description of the image for accessibility.
 *  - `contentScale`: How the image should be scaled within its bounds (e.g., "Inside", "Fit", "Crop"), defaults to "Fit".
 *  - `tint`: An optional map with a `color` and a `blendMode` (defaults to "SrcIn") used to tint the image.
 *
 * Values written as `{name}` are resolved from the map's `variables`.
 *
 * @param componentMap A map containing the component's properties.
 * @param modifier A Modifier for styling and layout.
 */
@Composable
fun RenderImage(componentMap: Map<String, Any?>, modifier: Modifier) {
    val srcString = resolveProp(componentMap,"src") as? String
    val src = srcString?.let { TemplateResolver.injectVariables(it, componentMap, isGradient = "src".startsWith("gradient")) } as String?

    val contentDescriptionString = resolveProp(componentMap,"contentDescription") as? String
    val contentDescription = contentDescriptionString?.let { TemplateResolver.injectVariables(it, componentMap, isGradient = "contentDescription".startsWith("gradient")) } as String?

    val contentScaleString = (resolveProp(componentMap,"contentScale") as? String ?: "Fit")
        .let { TemplateResolver.injectVariables(it, componentMap, isGradient = "contentScale".startsWith("gradient")) } as String
    val contentScale = when(contentScaleString) {
        "Fit" -> ContentScale.Fit
        "Inside" -> ContentScale.Inside
        "Crop" -> ContentScale.Crop
        "None" -> ContentScale.None
        "FillWidth" -> ContentScale.FillWidth
        "FillBounds" -> ContentScale.FillBounds
        "FillHeight" -> ContentScale.FillHeight
        else -> ContentScale.Fit
    }

    val isPreviewMode = isPreviewMode()

    val tint = (resolveProp(componentMap,"tint") as? Map<String, Any?>)?.let { TemplateResolver.injectVariables(it, componentMap, isGradient = "tint".startsWith("gradient")) } as Map<String, Any?>?
    val colorFilter = tint?.let {
        val tintStringResult = resolveProp(it,"color") as? String
        val tintString = tintStringResult?.let { v -> TemplateResolver.injectVariables(v, it, isGradient = "color".startsWith("gradient")) } as String?
        val blendModeString = (resolveProp(it,"blendMode") as? String ?: "SrcIn")
            .let { v -> TemplateResolver.injectVariables(v, it, isGradient = "blendMode".startsWith("gradient")) } as String
        val blendMode = blendModeFromString(blendModeString)
        val fallbackColor = LocalContentColor.current
        if (tintString != null) {
            ColorFilter.tint(
                ColorParser.parseColor(tintString, isPreviewMode),
                blendMode
            )
        } else if (fallbackColor != Color.Unspecified){
            ColorFilter.tint(
                fallbackColor,
                blendMode
            )
        } else null
    }

    val postmodifier = modifier.buildComponentModifier(componentMap)

    AsyncImage(
        model = src,
        contentDescription = contentDescription,
        modifier = postmodifier,
        alignment = Alignment.Center,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

fun blendModeFromString(blendModeString: String): BlendMode {
    return when (blendModeString) {
        "Clear" -> BlendMode.Clear
        "Src" -> BlendMode.Src
        "Dst" -> BlendMode.Dst
        "SrcOver" -> BlendMode.SrcOver
        "DstOver" -> BlendMode.DstOver
        "SrcIn" -> BlendMode.SrcIn
        "DstIn" -> BlendMode.DstIn
        "SrcOut" -> BlendMode.SrcOut
        "DstOut" -> BlendMode.DstOut
        "SrcAtop" -> BlendMode.SrcAtop
        "DstAtop" -> BlendMode.DstAtop
        "Xor" -> BlendMode.Xor
        "Plus" -> BlendMode.Plus
        "Modulate" -> BlendMode.Modulate
        "Screen" -> BlendMode.Screen
        "Overlay" -> BlendMode.Overlay
        "Darken" -> BlendMode.Darken
        "Lighten" -> BlendMode.Lighten
        "ColorDodge" -> BlendMode.ColorDodge
        "ColorBurn" -> BlendMode.ColorBurn
        "HardLight" -> BlendMode.Hardlight
        "Softlight" -> BlendMode.Softlight
        "Difference" -> BlendMode.Difference
        "Exclusion" -> BlendMode.Exclusion
        "Multiply" -> BlendMode.Multiply
        "Hue" -> BlendMode.Hue
        "Saturation" -> BlendMode.Saturation
        "Color" -> BlendMode.Color
        "Luminosity" -> BlendMode.Luminosity
        else -> BlendMode.SrcIn // Default to SrcIn if unknown
    }
}

private fun lookup(map: Map<String, Any?>, key: String): Any? {
    return runCatching {
        map[key]
    }.onFailure {
        println("Error: ${it.message} - $key")
    }.getOrNull()
}

private fun resolveProp(map: Map<String, Any?>, key: String): Any? {
    val typeAny = lookup(map, key)
    if (typeAny is String) {
        // A value written as "{name}" refers to an entry in the map's variables
        val isVariable = typeAny.startsWith("{") && typeAny.endsWith("}")
        return if (isVariable) {
            val name = typeAny.substring(1, typeAny.length - 1)
            if (name.contains("#")) {
                TemplateResolver.resolveNestedPath(name, map["variables"] as Map<String, Any?>)
            } else {
                resolveVariable(
                    name,
                    map["variables"] as? Map<String, Any?> ?: emptyMap()
                )
            }
        } else typeAny
    }
    return typeAny
}
