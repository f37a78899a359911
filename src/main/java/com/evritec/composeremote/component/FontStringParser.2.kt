package com.evritec.composeremote.component

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

// Conversions from a font style name and from a font weight name to their values.
// Unknown names map to null.
fun String?.toFontStyle(): FontStyle? {
    // A null receiver reaches else and returns null. Names are neither trimmed nor case-folded.
    return when (this) {
        "Italic" -> FontStyle.Italic
        "Normal" -> FontStyle.Normal
        else -> null
    }
}

fun String?.toFontWeight(): FontWeight? {
    // Matching is exact and case-sensitive, so "bold" gives null. Named and numeric forms can
    // meet: "Bold", "700" and "W700" all give weight 700.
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
