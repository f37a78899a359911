/*
 * Renders text whose content and styling come from a property map, and converts the raw values in
 * that map into Compose types. TextComponent builds its style in three layers: the current
 * LocalTextStyle, then the "textStyle" map parsed by parseTextStyle, then top-level keys such as
 * "color" and "fontSize", each layer overriding the one before it. Content is either plain text or
 * an AnnotatedString, which is passed in directly or built by parseTemplate from "@n{...}" tags.
 * Wherever a value is written as "{name}", it is resolved through a "variables" map before it is
 * converted. The font family is loaded in a LaunchedEffect and stored in state, so text first
 * composes without the family and recomposes once loading finishes.
 */
package com.evritec.composeremote.component

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import colors.ColorParser
import com.evritec.composeremote.component.FontStringParser.parseTemplate
import com.evritec.composeremote.component.FontStringParser.parseTextAlign
import com.evritec.composeremote.component.FontStringParser.parseTextDecoration
import com.evritec.composeremote.component.FontStringParser.parseTextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import variables.resolveVariable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp

/** Renders a text component described by [componentMap]. */
@Composable
fun TextComponent(
    componentMap: Map<String, Any?>,
    modifier: Modifier,
) {
    // This flag is the second argument to ColorParser.parseColor, parseTextStyle and
    // parseTemplate, and it is also a key of the remembered style, so a change re-parses the
    // style.
    val darkTheme = isPreviewMode()

    // A null result is tolerated here; the plain Text below turns it into an empty string.
    val content = componentMap.resolveProperty<String>("content", "")
    // When this is null, Text gets Int.MAX_VALUE, so the line count is unlimited.
    val maxLines = componentMap.resolveProperty<Int>("maxLines", null)

    // A ready-made AnnotatedString takes precedence over the "annotated" map. The map is parsed
    // only when no AnnotatedString is given, and either one makes the plain "content" key unused.
    val annotatedStringContent =
        componentMap.resolveProperty<AnnotatedString>("annotatedStringContent", null)
    val annotatedMap =
        componentMap.resolveProperty<Map<String, Any?>>("annotated", null)
    val annotatedContent =
        annotatedStringContent
            ?: annotatedMap?.let {
                // This inner "content" is template text containing "@n{...}" tags. "items" is the
                // list those tags index from 1.
                val content = it.resolveProperty<String>("content", "")
                val items = it.resolveProperty<List<Map<String, Any>>>("items", emptyList())
                // This call is not wrapped in remember, so the template is parsed again on every
                // recomposition.
                parseTemplate(content ?: "", items ?: emptyList(), darkTheme)
            }

    val styleMap =
        componentMap.resolveProperty<Map<String, Any?>>("textStyle", null)
    // The parse is keyed on the style map and the flag, so it repeats only when either one changes
    // by equality. With no "textStyle" map the result is null.
    val textStyleParams = remember(styleMap, darkTheme) { styleMap?.let { parseTextStyle(it, darkTheme) } }

    // The loader is created once for as long as this composition lives and is never keyed, so
    // changing props reuses the same instance.
    val fontFamilyLoader: FontLoader = remember { FontFamilyLoader() }
    // The effect below writes this state; each write triggers a recomposition that picks up the
    // new family.
    val loadedFontFamily = remember { mutableStateOf<FontFamily?>(null) }

    // Style parameters from "textStyle" are applied on top of the current text style
    val baseStyle =
        textStyleParams?.let {
            // When a "textStyle" map exists, fields missing from it replace the inherited values
            // instead of keeping them. For example, {fontSize: 18} alone sets color to
            // Color.Unspecified and fontWeight to null, whatever LocalTextStyle held.
            LocalTextStyle.current.copy(
                color = it.color ?: Color.Unspecified,
                fontSize = it.fontSize ?: TextUnit.Unspecified,
                fontWeight = it.fontWeight,
                fontStyle = it.fontStyle,
                fontSynthesis = it.fontSynthesis,
                letterSpacing = it.letterSpacing ?: TextUnit.Unspecified,
                baselineShift = it.baselineShift,
                background = it.background ?: Color.Unspecified,
                textDecoration = it.textDecoration,
                shadow = it.shadow,
                textAlign = it.textAlign ?: TextAlign.Unspecified,
                textDirection = it.textDirection ?: TextDirection.Unspecified,
                lineHeight = it.lineHeight ?: TextUnit.Unspecified,
            )
        } ?: LocalTextStyle.current

    // These top-level keys are applied after "textStyle" and win over it when they are present.
    val colorStr = componentMap.resolveProperty<String>("color", null)
    val fontSize = componentMap.resolveProperty<Float>("fontSize", null)
    val fontWeight = componentMap.resolveProperty<String>("fontWeight", null)
    val fontStyle = componentMap.resolveProperty<String>("fontStyle", null)
    val textAlign = componentMap.resolveProperty<String>("textAlign", null)
    val textDecoration = componentMap.resolveProperty<String>("textDecoration", null)
    val fontFamilyResolved = componentMap.resolveProperty<String>("fontFamily", null)

    // The color is parsed only when the key is present, so a missing key never becomes a color
    // value.
    val colorParam = colorStr?.let { ColorParser.parseColor(it, darkTheme) }
    val fontSizeParam = fontSize?.let { TextUnit(it, TextUnitType.Sp) }
    // toFontWeight accepts a null receiver and returns null, which makes the weight fall back to
    // the base style.
    val fontWeightParam = fontWeight.toFontWeight()
    // A top-level "fontFamily" name beats the one inside "textStyle". Either way it is a name
    // string that is handed to the loader, not a FontFamily.
    val fontFamilyParam = fontFamilyResolved ?: textStyleParams?.fontFamily

    // Keyed on the family name and the weight, so a weight change reloads. The text renders
    // without the family until loading finishes.
    LaunchedEffect(fontFamilyParam, fontWeightParam ?: textStyleParams?.fontWeight) {
        loadedFontFamily.value =
            fontFamilyParam?.let { fontFamilyLoader.load(it, fontWeightParam ?: textStyleParams?.fontWeight) }
    }

    // fontWeight, fontStyle, textAlign and textDecoration replace the "textStyle" values only when
    // the top-level key is given. fontFamily stays null until the effect below has loaded a
    // family.
    var finalStyle =
        baseStyle.copy(
            fontWeight = fontWeightParam ?: baseStyle.fontWeight,
            fontStyle = fontStyle.toFontStyle() ?: baseStyle.fontStyle,
            textAlign = parseTextAlign(textAlign) ?: baseStyle.textAlign,
            textDecoration = parseTextDecoration(textDecoration) ?: baseStyle.textDecoration,
            fontFamily = loadedFontFamily.value,
        )
    // Size and color are copied last, so they override both "textStyle" and the inherited style.
    // For example, textStyle fontSize 18 plus top-level fontSize 14 gives 14 sp.
    if (fontSizeParam != null) finalStyle = finalStyle.copy(fontSize = fontSizeParam)
    if (colorParam != null) finalStyle = finalStyle.copy(color = colorParam)

    // The caller's modifier is extended using the same component map, so layout keys live
    // alongside the text keys.
    val finalModifier = modifier.buildComponentModifier(componentMap)

    // Both branches pass identical style arguments. This branch keeps the span styles and link
    // annotations that the AnnotatedString already carries; finalStyle applies only where a span
    // sets nothing.
    if (annotatedContent != null) {
        Text(
            text = annotatedContent,
            modifier = finalModifier,
            style = finalStyle,
            textAlign = finalStyle.textAlign,
            lineHeight = finalStyle.lineHeight,
            fontFamily = finalStyle.fontFamily,
            maxLines = maxLines ?: Int.MAX_VALUE,
            overflow = componentMap.overflow,
        )
    } else {
        // This branch is reached only when neither "annotatedStringContent" nor "annotated"
        // produced a value.
        Text(
            text = content ?: "",
            modifier = finalModifier,
            style = finalStyle,
            textAlign = finalStyle.textAlign,
            lineHeight = finalStyle.lineHeight,
            fontFamily = finalStyle.fontFamily,
            maxLines = maxLines ?: Int.MAX_VALUE,
            overflow = componentMap.overflow,
        )
    }
}

// Conversions from a font style name and from a font weight name to their values.
// Unknown names map to null.
fun String?.toFontStyle(): FontStyle? {
    // Matching is exact and case-sensitive, so "italic" yields null and the caller keeps the base
    // style's value.
    return when (this) {
        "Italic" -> FontStyle.Italic
        "Normal" -> FontStyle.Normal
        else -> null
    }
}

/**
 * Named weights and numeric forms, with or without a leading "W", map to the same Compose
 * constants: "Bold", "700" and "W700" all give FontWeight.W700, and "Normal" equals "400".
 * Matching is case-sensitive. Values outside these strings, such as "bold" or "250", give null.
 */
fun String?.toFontWeight(): FontWeight? {
    return when (this) {
        "Thin" -> FontWeight.Thin
        "Light" -> FontWeight.Light
        "200", "W200" -> FontWeight.W200
        "300", "W300" -> FontWeight.W300
        "Normal" -> FontWeight.Normal
        "Medium" -> FontWeight.Medium
        "600", "W600" -> FontWeight.W600
        "SemiBold" -> FontWeight.SemiBold
        "Bold" -> FontWeight.Bold
        "800", "W800" -> FontWeight.W800
        "Black" -> FontWeight.Black
        "ExtraLight" -> FontWeight.ExtraLight
        "ExtraBold" -> FontWeight.ExtraBold
        "100", "W100" -> FontWeight.W100
        "500", "W500" -> FontWeight.W500
        "700", "W700" -> FontWeight.W700
        "900", "W900" -> FontWeight.W900
        "400", "W400" -> FontWeight.W400
        else -> null
    }
}

// Turns template strings into annotated text and maps alignment and decoration names to their values.
object FontStringParser {

    fun parseTemplate(
        input: String,
        gradients: List<Map<String, Any?>>,
        helpers: Boolean
    ): AnnotatedString {
        // Pattern: @index{content}
        val regex = Regex("@(\\d+)\\{([^}]+)\\}")
        // Matches are found left to right and never overlap. Because the content part is [^}]+, it
        // cannot be empty or contain "}": "@1{}" stays literal text, and "@1{a{b}c}" matches with
        // content "a{b", leaving "c}" as plain text.
        val matches = regex.findAll(input).toList()

        return buildAnnotatedString {
            // This marks the start of input not yet copied into the output. Each tag advances it
            // past its closing brace.
            var currentIndex = 0

            for (match in matches) {
                // Append raw text before the tag
                append(input.substring(currentIndex, match.range.first))

                // The first group is only digits, and the second is the tag's visible text.
                val gradientIdxStr = match.groupValues[1]
                val content = match.groupValues[2]

                // Tag numbers are 1-based, so "@3{x}" selects gradients[2]. "@0{x}" and numbers
                // too large for Int (where toIntOrNull gives null) both become -1.
                val index = gradientIdxStr.toIntOrNull()?.let { if (it >= 1) it else null }?.minus(1) ?: -1
                // An index out of range keeps the tag's text but drops the tag itself. With two
                // items, "@3{x}" outputs just "x".
                if (index < 0 || index >= gradients.size) {
                    append(content)
                    currentIndex = match.range.last + 1
                    continue
                }

                // Both "url" and "text" are resolved from this item. Each must end up as a Map
                // after "{name}" resolution, or it is treated as absent. The third argument to
                // injectVariables evaluates to false for every key in this method, since none of
                // the key literals starts with "gradient".
                val gradientData = gradients[index]
                // A value written as "{name}" is looked up in "variables"; a name with "#" is a nested path
                val resolvedGradient = runCatching { gradientData["url"] }.onFailure { e -> println("Error: ${e.message} - url") }.getOrNull().let { t ->
                    (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                        // Stripping the braces turns "{user#name}" into "user#name", which
                        // contains "#" and so goes through the nested-path resolver.
                        val key = t.substring(1, t.length - 1)
                        if (key.contains("#")) {
                            com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (gradientData["variables"] as Map<String, Any?>))
                        } else {
                            resolveVariable(key, gradientData["variables"] as? Map<String, Any?> ?: emptyMap())
                        }
                    } else {
                        t
                    }) as? Map<String, Any?>
                }?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, gradientData, "url".startsWith("gradient")) } as Map<String, Any?>?


                val resolvedContext = runCatching { gradientData["text"] }.onFailure { e -> println("Error: ${e.message} - text") }.getOrNull().let { t ->
                    (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                        // This repeats the "url" resolution for the "text" entry, using the same
                        // item-level "variables" map.
                        val key = t.substring(1, t.length - 1)
                        if (key.contains("#")) {
                            com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (gradientData["variables"] as Map<String, Any?>))
                        } else {
                            resolveVariable(key, gradientData["variables"] as? Map<String, Any?> ?: emptyMap())
                        }
                    } else {
                        t
                    }) as? Map<String, Any?>
                }?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, gradientData, "text".startsWith("gradient")) } as Map<String, Any?>?


                // A "url" entry takes precedence over a "text" entry
                if (resolvedGradient != null) {
                    // The link target is resolved from the "url" map's own "variables" entry, not
                    // the item's, and it must end up as a String.
                    val gradientValue = runCatching { resolvedGradient["value"] }.onFailure { e -> println("Error: ${e.message} - value") }.getOrNull().let { t ->
                        (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                            val key = t.substring(1, t.length - 1)
                            if (key.contains("#")) {
                                com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (resolvedGradient["variables"] as Map<String, Any?>))
                            } else {
                                resolveVariable(key, resolvedGradient["variables"] as? Map<String, Any?> ?: emptyMap())
                            }
                        } else {
                            t
                        }) as? String
                    }?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, resolvedGradient, "value".startsWith("gradient")) } as String?
                    val gradientStyle = run {
                        // The link style comes from the "url" map's "style" entry. A value that is
                        // not a Map after resolution becomes null before toTextStyle is called.
                        val sInput = runCatching { resolvedGradient["style"] }.onFailure { e -> println("Error: ${e.message} - style") }.getOrNull().let { t ->
                            (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                                val key = t.substring(1, t.length - 1)
                                if (key.contains("#")) {
                                    com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (resolvedGradient["variables"] as Map<String, Any?>))
                                } else {
                                    resolveVariable(key, resolvedGradient["variables"] as? Map<String, Any?> ?: emptyMap())
                                }
                            } else {
                                t
                            }) as? Map<String, Any?>
                        }
                        // Variables are injected with the "url" map as context, and the result is
                        // converted to a span style by toTextStyle.
                        val sProcessed = sInput?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, resolvedGradient, "style".startsWith("gradient")) } as Map<String, Any?>?
                        toTextStyle(sProcessed, helpers)
                    }

                    // Link text, styled with the resolved style or a default one
                    withLink(LinkAnnotation.Url(gradientValue ?: "", TextLinkStyles(style = gradientStyle ?: SpanStyle()))) {
                        append(content)
                    }
                } else if (resolvedContext != null) {
                    // Context-only formatting
                    val sInput = runCatching { resolvedContext["style"] }.onFailure { e -> println("Error: ${e.message} - style") }.getOrNull().let { t ->
                        (if (t is String && t.startsWith("{") && t.endsWith("}")) {
                            // In this branch, names are looked up in the "text" map's own
                            // "variables", mirroring the link branch one level down.
                            val key = t.substring(1, t.length - 1)
                            if (key.contains("#")) {
                                com.evritec.composeremote.component.TemplateResolver.resolveNestedPath(key, (resolvedContext["variables"] as Map<String, Any?>))
                            } else {
                                resolveVariable(key, resolvedContext["variables"] as? Map<String, Any?> ?: emptyMap())
                            }
                        } else {
                            t
                        }) as? Map<String, Any?>
                    }
                    // Here the "text" map, not the item, is the context used for injection.
                    val sProcessed = sInput?.let { com.evritec.composeremote.component.TemplateResolver.injectVariables(it, resolvedContext, "style".startsWith("gradient")) } as Map<String, Any?>?
                    val contextStyle = toTextStyle(sProcessed, helpers)
                    // Without a usable style, the content is still appended, as unstyled text.
                    if (contextStyle != null) {
                        withStyle(contextStyle) {
                            append(content)
                        }
                    } else {
                        append(content)
                    }
                }

                // Every path that did not continue reaches this line. When neither "url" nor
                // "text" resolved to a Map, nothing was appended for the tag, so its content is
                // missing from the output.
                currentIndex = match.range.last + 1
            }

            // Append any remaining text
            if (currentIndex < input.length) {
                // This copies text after the last tag. For empty input, or input that ends in a
                // tag, the condition is false and nothing is added.
                append(input.substring(currentIndex))
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. Null and unknown names give null, which TextComponent
     * treats as "keep the base alignment". parseTextStyle uses the same mapping.
     */
    fun parseTextAlign(align: String?): TextAlign? {
        return when (align) {
            "Center" -> TextAlign.Center
            "Left" -> TextAlign.Left
            "Right" -> TextAlign.Right
            "Justify" -> TextAlign.Justify
            "Start" -> TextAlign.Start
            "End" -> TextAlign.End
            else -> null
        }
    }

    /**
     * "None" returns a non-null TextDecoration.None, so in TextComponent it clears an inherited
     * underline. Unknown names give null, which keeps the base decoration.
     */
    fun parseTextDecoration(deco: String?): TextDecoration? {
         return when (deco) {
            "Underline" -> TextDecoration.Underline
            "LineThrough" -> TextDecoration.LineThrough
            "None" -> TextDecoration.None
            else -> null
        }
    }


    // Builds a TextStyleParams from a raw style map. A value written as "{name}" is looked up in the
    // "variables" map; a name containing '#' is resolved as a nested path instead.
    @JvmStatic
    fun parseTextStyle(style: Map<String, Any?>, useAlpha: Boolean): TextStyleParams {
        // The lookup is wrapped in runCatching. A failure is printed and leaves the field null, so
        // that one key is skipped and the whole style still parses.
        val colorInput = kotlin.runCatching { style["color"] }.onFailure { println("Error: ${it.message} - color") }.getOrNull()
        // Only a String wrapped in braces is resolved as a variable. Any other String is used as
        // written, and a non-String color, such as a number, becomes null.
        val colorStr = if (colorInput is String && colorInput.startsWith("{") && colorInput.endsWith("}")) {
            val varName = colorInput.substring(1, colorInput.length - 1)
            // A missing or non-Map "variables" entry is replaced with an empty map before
            // resolveVariable is called.
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else colorInput as? String
        // The style map itself is the context for injection, and the third argument is false here,
        // as it is for every key below.
        val processedColorStr = colorStr?.let { TemplateResolver.injectVariables(it, style, "color".startsWith("gradient")) }

        // Numeric keys accept only Number values. A string such as "14" is neither a "{name}"
        // reference nor a Number, so the size is dropped.
        val fontSizeInput = kotlin.runCatching { style["fontSize"] }.onFailure { println("Error: ${it.message} - fontSize") }.getOrNull()
        // A Number is converted to Float. For example, an Int 14 becomes 14f and later 14.sp.
        val fontSize = if (fontSizeInput is String && fontSizeInput.startsWith("{") && fontSizeInput.endsWith("}")) {
            val varName = fontSizeInput.substring(1, fontSizeInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            // A variable counts only if it resolves to a Number. Any other resolved type leaves
            // the size unset.
            if (resolved is Number) resolved.toFloat() else null
        } else if (fontSizeInput is Number) fontSizeInput.toFloat() else null
        val processedFontSize = fontSize?.let { TemplateResolver.injectVariables(it, style, "fontSize".startsWith("gradient")) }

        // The weight stays a string until toFontWeight runs. If "{w}" resolves to "700", the
        // result is FontWeight.W700.
        val fontWeightInput = kotlin.runCatching { style["fontWeight"] }.onFailure { println("Error: ${it.message} - fontWeight") }.getOrNull()
        val fontWeightStr = if (fontWeightInput is String && fontWeightInput.startsWith("{") && fontWeightInput.endsWith("}")) {
            val varName = fontWeightInput.substring(1, fontWeightInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else fontWeightInput as? String
        val processedFontWeight = fontWeightStr?.let { TemplateResolver.injectVariables(it, style, "fontWeight".startsWith("gradient")) }

        // The style name is converted later by toFontStyle, so only "Italic" and "Normal" survive.
        val fontStyleInput = kotlin.runCatching { style["fontStyle"] }.onFailure { println("Error: ${it.message} - fontStyle") }.getOrNull()
        val fontStyleStr = if (fontStyleInput is String && fontStyleInput.startsWith("{") && fontStyleInput.endsWith("}")) {
            val varName = fontStyleInput.substring(1, fontStyleInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else fontStyleInput as? String
        val processedFontStyle = fontStyleStr?.let { TemplateResolver.injectVariables(it, style, "fontStyle".startsWith("gradient")) }

        // The synthesis name is mapped further down; only four exact names give a value.
        val fontSynthesisInput = kotlin.runCatching { style["fontSynthesis"] }.onFailure { println("Error: ${it.message} - fontSynthesis") }.getOrNull()
        val fontSynthesisStr = if (fontSynthesisInput is String && fontSynthesisInput.startsWith("{") && fontSynthesisInput.endsWith("}")) {
            val varName = fontSynthesisInput.substring(1, fontSynthesisInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else fontSynthesisInput as? String
        val processedFontSynthesis = fontSynthesisStr?.let { TemplateResolver.injectVariables(it, style, "fontSynthesis".startsWith("gradient")) }

        // Letter spacing uses the same Number-only rule as fontSize and is expressed in sp.
        val letterSpacingInput = kotlin.runCatching { style["letterSpacing"] }.onFailure { println("Error: ${it.message} - letterSpacing") }.getOrNull()
        val letterSpacing = if (letterSpacingInput is String && letterSpacingInput.startsWith("{") && letterSpacingInput.endsWith("}")) {
            val varName = letterSpacingInput.substring(1, letterSpacingInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            if (resolved is Number) resolved.toFloat() else null
        } else if (letterSpacingInput is Number) letterSpacingInput.toFloat() else null
        val processedLetterSpacing = letterSpacing?.let { TemplateResolver.injectVariables(it, style, "letterSpacing".startsWith("gradient")) }

        // The number becomes a BaselineShift multiplier. For example, 0.5 gives the same shift as
        // BaselineShift.Superscript.
        val baselineShiftInput = kotlin.runCatching { style["baselineShift"] }.onFailure { println("Error: ${it.message} - baselineShift") }.getOrNull()
        val baselineShift = if (baselineShiftInput is String && baselineShiftInput.startsWith("{") && baselineShiftInput.endsWith("}")) {
            val varName = baselineShiftInput.substring(1, baselineShiftInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            if (resolved is Number) resolved.toFloat() else null
        } else if (baselineShiftInput is Number) baselineShiftInput.toFloat() else null
        val processedBaselineShift = baselineShift?.let { TemplateResolver.injectVariables(it, style, "baselineShift".startsWith("gradient")) }

        // The background is a color string, parsed with the same ColorParser call as "color".
        val backgroundInput = kotlin.runCatching { style["background"] }.onFailure { println("Error: ${it.message} - background") }.getOrNull()
        val backgroundStr = if (backgroundInput is String && backgroundInput.startsWith("{") && backgroundInput.endsWith("}")) {
            val varName = backgroundInput.substring(1, backgroundInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else backgroundInput as? String
        val processedBackground = backgroundStr?.let { TemplateResolver.injectVariables(it, style, "background".startsWith("gradient")) }

        // The decoration is mapped by parseTextDecoration, so "None" explicitly clears the
        // decoration.
        val textDecorationInput = kotlin.runCatching { style["textDecoration"] }.onFailure { println("Error: ${it.message} - textDecoration") }.getOrNull()
        val textDecorationStr = if (textDecorationInput is String && textDecorationInput.startsWith("{") && textDecorationInput.endsWith("}")) {
            val varName = textDecorationInput.substring(1, textDecorationInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else textDecorationInput as? String
        val processedTextDecoration = textDecorationStr?.let { TemplateResolver.injectVariables(it, style, "textDecoration".startsWith("gradient")) }

        // The shadow entry can be any Map, written directly or reached through a variable. Its
        // fields are read as strings further down.
        val shadowMapInput = kotlin.runCatching { style["shadow"] }.onFailure { println("Error: ${it.message} - shadow") }.getOrNull()
        val shadowMap = if (shadowMapInput is String && shadowMapInput.startsWith("{") && shadowMapInput.endsWith("}")) {
            val varName = shadowMapInput.substring(1, shadowMapInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            // A variable that resolves to something other than a Map yields no shadow.
            resolved as? Map<*, *>
        } else shadowMapInput as? Map<*, *>
        val processedShadowMap = shadowMap?.let { TemplateResolver.injectVariables(it, style, "shadow".startsWith("gradient")) }

        // The alignment name goes through parseTextAlign, the same mapping TextComponent uses for
        // its top-level key.
        val textAlignInput = kotlin.runCatching { style["textAlign"] }.onFailure { println("Error: ${it.message} - textAlign") }.getOrNull()
        val textAlignStr = if (textAlignInput is String && textAlignInput.startsWith("{") && textAlignInput.endsWith("}")) {
            val varName = textAlignInput.substring(1, textAlignInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else textAlignInput as? String
        val processedTextAlign = textAlignStr?.let { TemplateResolver.injectVariables(it, style, "textAlign".startsWith("gradient")) }

        // Only "Ltr" and "Rtl" are recognized for direction; the mapping is below.
        val textDirectionInput = kotlin.runCatching { style["textDirection"] }.onFailure { println("Error: ${it.message} - textDirection") }.getOrNull()
        val textDirectionStr = if (textDirectionInput is String && textDirectionInput.startsWith("{") && textDirectionInput.endsWith("}")) {
            val varName = textDirectionInput.substring(1, textDirectionInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else textDirectionInput as? String
        val processedTextDirection = textDirectionStr?.let { TemplateResolver.injectVariables(it, style, "textDirection".startsWith("gradient")) }

        // Line height uses the same Number-only rule as fontSize and is expressed in sp.
        val lineHeightInput = kotlin.runCatching { style["lineHeight"] }.onFailure { println("Error: ${it.message} - lineHeight") }.getOrNull()
        val lineHeight = if (lineHeightInput is String && lineHeightInput.startsWith("{") && lineHeightInput.endsWith("}")) {
            val varName = lineHeightInput.substring(1, lineHeightInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            if (resolved is Number) resolved.toFloat() else null
        } else if (lineHeightInput is Number) lineHeightInput.toFloat() else null
        val processedLineHeight = lineHeight?.let { TemplateResolver.injectVariables(it, style, "lineHeight".startsWith("gradient")) }

        // The family name is kept as a string. It is not converted here.
        val fontFamilyInput = kotlin.runCatching { style["fontFamily"] }.onFailure { println("Error: ${it.message} - fontFamily") }.getOrNull()
        val fontFamilyStr = if (fontFamilyInput is String && fontFamilyInput.startsWith("{") && fontFamilyInput.endsWith("}")) {
            val varName = fontFamilyInput.substring(1, fontFamilyInput.length - 1)
            val resolved = if (varName.contains("#")) TemplateResolver.resolveNestedPath(varName, style["variables"] as Map<String, Any?>)
            else resolveVariable(varName, style["variables"] as? Map<String, Any?> ?: emptyMap())
            resolved as? String
        } else fontFamilyInput as? String
        val processedFontFamily = fontFamilyStr?.let { TemplateResolver.injectVariables(it, style, "fontFamily".startsWith("gradient")) }

        // The color stays null when no string was found, which TextComponent turns into
        // Color.Unspecified.
        val color = processedColorStr?.let { ColorParser.parseColor(it, useAlpha) }
        // A null size stays null and is not given a default.
        val currentFontSize = processedFontSize?.sp
        val currentFontWeight = processedFontWeight.toFontWeight()
        val currentFontStyle = processedFontStyle.toFontStyle()
        // Matching is exact. Other names, including lowercase ones, give null, and the base
        // style's synthesis is then replaced by null in TextComponent.
        val currentFontSynthesis = when (processedFontSynthesis) {
            "None" -> FontSynthesis.None
            "All" -> FontSynthesis.All
            "Weight" -> FontSynthesis.Weight
            "Style" -> FontSynthesis.Style
            else -> null
        }
        val currentLetterSpacing = processedLetterSpacing?.sp
        // A shift is created only when a number was found.
        val currentBaselineShift = processedBaselineShift?.let { BaselineShift(it) }
        val currentBackground = processedBackground?.let { ColorParser.parseColor(it, useAlpha) }
        val currentTextDecoration = parseTextDecoration(processedTextDecoration)
        // Each field is read through toString, so 2.5 and "2.5" both give 2.5f. A missing or
        // unparsable offset or blur becomes 0f. For example, {color: c, offsetX: 2} gives
        // Offset(2f, 0f) with blur 0f.
        val currentShadow = processedShadowMap?.let { map ->
            val shadowColor = map["color"]?.toString()
            val offsetX = map["offsetX"]?.toString()?.toFloatOrNull() ?: 0f
            val offsetY = map["offsetY"]?.toString()?.toFloatOrNull() ?: 0f
            val blurRadius = map["blurRadius"]?.toString()?.toFloatOrNull() ?: 0f
            // Without a "color" entry no Shadow is built, even if offsets or blur are given.
            shadowColor?.let { Shadow(ColorParser.parseColor(it, useAlpha), Offset(offsetX, offsetY), blurRadius) }
        }
        val currentTextAlign = parseTextAlign(processedTextAlign)
        // Only these two directions can come from a style map; other TextDirection values cannot
        // be expressed.
        val currentTextDirection = when (processedTextDirection) {
            "Ltr" -> TextDirection.Ltr
            "Rtl" -> TextDirection.Rtl
            else -> null
        }
        val currentLineHeight = processedLineHeight?.sp
        // The name is passed on unchanged; TextComponent loads the actual family in its
        // LaunchedEffect.
        val currentFontFamily = processedFontFamily

        // Every field may be null, meaning the key was absent or unusable. TextComponent maps each
        // null to Unspecified or null when it copies LocalTextStyle.
        return TextStyleParams(
            color = color,
            fontSize = currentFontSize,
            fontWeight = currentFontWeight,
            fontStyle = currentFontStyle,
            fontSynthesis = currentFontSynthesis,
            letterSpacing = currentLetterSpacing,
            baselineShift = currentBaselineShift,
            background = currentBackground,
            textDecoration = currentTextDecoration,
            shadow = currentShadow,
            textAlign = currentTextAlign,
            textDirection = currentTextDirection,
            lineHeight = currentLineHeight,
            fontFamily = currentFontFamily
        )
    }
}
