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

/** Renders a text component described by [componentMap]. */
@Composable
fun TextComponent(
    componentMap: Map<String, Any?>,
    modifier: Modifier,
) {
    val darkTheme = isPreviewMode()

    val content = componentMap.resolveProperty<String>("content", "")
    // Null means no line limit, because Text then gets Int.MAX_VALUE.
    val maxLines = componentMap.resolveProperty<Int>("maxLines", null)

    val annotatedStringContent =
        componentMap.resolveProperty<AnnotatedString>("annotatedStringContent", null)
    val annotatedMap =
        componentMap.resolveProperty<Map<String, Any?>>("annotated", null)
    // A prebuilt AnnotatedString wins over the "annotated" map, and either one is rendered instead
    // of plain "content".
    val annotatedContent =
        annotatedStringContent
            ?: annotatedMap?.let {
                // This shadows the outer "content" and is read from the "annotated" map.
                val content = it.resolveProperty<String>("content", "")
                val items = it.resolveProperty<List<Map<String, Any>>>("items", emptyList())
                parseTemplate(content ?: "", items ?: emptyList(), darkTheme)
            }

    val styleMap =
        componentMap.resolveProperty<Map<String, Any?>>("textStyle", null)
    // Parsed again when the theme flips, since colors are resolved per theme.
    val textStyleParams = remember(styleMap, darkTheme) { styleMap?.let { parseTextStyle(it, darkTheme) } }

    // Remembered without keys, so one loader serves this composition for its whole lifetime.
    val fontFamilyLoader: FontLoader = remember { FontFamilyLoader() }
    val loadedFontFamily = remember { mutableStateOf<FontFamily?>(null) }

    // Style parameters from "textStyle" are applied on top of the current text style
    val baseStyle =
        textStyleParams?.let {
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

    val colorStr = componentMap.resolveProperty<String>("color", null)
    val fontSize = componentMap.resolveProperty<Float>("fontSize", null)
    val fontWeight = componentMap.resolveProperty<String>("fontWeight", null)
    val fontStyle = componentMap.resolveProperty<String>("fontStyle", null)
    val textAlign = componentMap.resolveProperty<String>("textAlign", null)
    val textDecoration = componentMap.resolveProperty<String>("textDecoration", null)
    val fontFamilyResolved = componentMap.resolveProperty<String>("fontFamily", null)

    val colorParam = colorStr?.let { ColorParser.parseColor(it, darkTheme) }
    val fontSizeParam = fontSize?.let { TextUnit(it, TextUnitType.Sp) }
    val fontWeightParam = fontWeight.toFontWeight()
    // A top-level "fontFamily" wins over the one inside "textStyle".
    val fontFamilyParam = fontFamilyResolved ?: textStyleParams?.fontFamily

    // Keyed only on the family name, so a later weight change does not reload. The text renders
    // without the family until loading finishes.
    LaunchedEffect(fontFamilyParam) {
        loadedFontFamily.value =
            fontFamilyParam?.let { fontFamilyLoader.load(it, fontWeightParam ?: textStyleParams?.fontWeight) }
    }

    // fontWeight, fontStyle, textAlign and textDecoration replace the "textStyle" values even when
    // the top-level key is absent. fontFamily stays null until the effect below has loaded a
    // family.
    var finalStyle =
        baseStyle.copy(
            fontWeight = fontWeightParam,
            fontStyle = fontStyle.toFontStyle(),
            textAlign = parseTextAlign(textAlign) ?: TextAlign.Unspecified,
            textDecoration = parseTextDecoration(textDecoration),
            fontFamily = loadedFontFamily.value,
        )
    // Size and color override "textStyle" only when given, so the "textStyle" values survive
    // otherwise.
    if (fontSizeParam != null) finalStyle = finalStyle.copy(fontSize = fontSizeParam)
    if (colorParam != null) finalStyle = finalStyle.copy(color = colorParam)

    val finalModifier = modifier.buildComponentModifier(componentMap)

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
