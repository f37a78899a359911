/*
 * Renders text in two overloads that differ only in the text type and share one flow. Each
 * overload packs its arguments into bit flags and asks the composer whether to run. On a first
 * run, it replaces fontSize, letterSpacing, fontWeight and fontFamily with the style's span values
 * and sets minLines to 1. It then builds the final style with mergeThemed and registers a lambda
 * that calls it again with the resolved values.
 */
package app.ui2

import androidx.compose.foundation.text.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.g1_2
import androidx.compose.ui.text.b_2
import androidx.compose.ui.text.font.j_2
import androidx.compose.ui.text.font.w_2

import j1.q_2

import z0.k1_2

fun Text(
    text: String,
    modifier: Modifier,
    style: k1_2,
    textAlign: Int,
    lineHeight: Long,
    fontSize: Long,
    letterSpacing: Long,
    fontWeight: w_2?,
    color: Long,
    fontFamily: j_2?,
    minLines: Int,
    maxLines: Int,
    overflow: Int,
    currentComposer: Composer,
    changed: Int
) {
    val composer = currentComposer.g(389445098)
    // Each parameter owns a three-bit slot from bit 1, in parameter order, and checked ones put 2
    // or 4 there. fontSize, letterSpacing and fontWeight (0x490000, bits 16, 19 and 22) and
    // fontFamily (0x10000000) always get the smaller constant unchecked.
    val dirty = changed or (if (composer.H(text)) 4 else 2) or (if (composer.H(modifier)) 32 else 16) or (if (composer.H(style)) 256 else 128) or (if (composer.d(textAlign)) 2048 else 1024) or (if (composer.K(lineHeight)) 16384 else 8192) or 0x490000 or (if (composer.K(color)) 67108864 else 33554432) or 0x10000000
    val changed1 = (if (!composer.d(maxLines)) 128 else 256) or 0x36 or (if (composer.d(overflow)) 2048 else 1024)
    // These are copies so the else branch can overwrite them and the restart lambda can capture
    // what was actually used.
    var fontSize2 = fontSize
    var letterSpacing2 = letterSpacing
    var fontWeight2 = fontWeight
    var fontFamily2 = fontFamily
    var minLines2 = minLines
    // The second argument is false only when bit 0 is clear and every slot's low bit is set, as
    // when each check picked its smaller constant.
    if (composer.p(dirty and 1, dirty and 0x12492493 != 0x12492492 || changed1 and 0x493 != 0x492)) {
        composer.s0()
        val dirty2: Int
        // The restart lambda sets bit 0, so a rerun keeps the values it passes unless composer.Z()
        // is true.
        if ((changed and 1) != 0 && !composer.Z()) {
            composer.B()
            // 0x8e00ffff clears bits 16-24 and 28-30, the four style-derived slots, and keeps
            // color's slot at bits 25-27.
            dirty2 = dirty and 0x8e00ffff.toInt()
        } else {
            // Values taken from the style's span style
            val spanStyle = style.a
            fontSize2 = spanStyle.b
            letterSpacing2 = spanStyle.h
            fontWeight2 = spanStyle.c
            fontFamily2 = spanStyle.f
            dirty2 = dirty and 0x8e00ffff.toInt()
            // Any passed minLines is ignored on this path.
            minLines2 = 1
        }
        composer.S()
        // Only the text and modifier slots (dirty2 and 0x7e) are forwarded from dirty2.
        s_2.b(
            text,
            modifier,
            style.mergeThemed(textAlign, fontSize2, color, fontWeight2, fontFamily2, lineHeight, letterSpacing2, composer),
            overflow,
            false,
            maxLines,
            minLines2,
            composer,
            (dirty2 and 0x7e) or (changed1 shl 3 and 0xe000) or (changed1 shl 12 and 0x380000) or 0xc00000
        )
    } else {
        composer.B()
    }
    val endRestartGroup = composer.T()
    if (endRestartGroup != null) {
        // The lambda captures the resolved fontSize2 through minLines2, and changed or 1 sends the
        // rerun down the branch that keeps them.
        endRestartGroup.d = { restartComposer: Composer, _: Int ->
            Text(
                text,
                modifier,
                style,
                textAlign,
                lineHeight,
                fontSize2,
                letterSpacing2,
                fontWeight2,
                color,
                fontFamily2,
                minLines2,
                maxLines,
                overflow,
                restartComposer,
                changed or 1
            )
        }
    }
}

/**
 * This overload has the same flow for b_2 text. lineHeight comes after color, which moves every
 * slot after textAlign.
 */
fun Text(
    text: b_2,
    modifier: Modifier,
    style: k1_2,
    textAlign: Int,
    fontSize: Long,
    letterSpacing: Long,
    fontWeight: w_2?,
    color: Long,
    lineHeight: Long,
    fontFamily: j_2?,
    minLines: Int,
    maxLines: Int,
    overflow: Int,
    currentComposer: Composer,
    changed: Int
) {
    val composer = currentComposer.g(-973058382)
    // 0x92000 sets bits 13, 16 and 19, the fixed constants for fontSize, letterSpacing and
    // fontWeight.
    val dirty = changed or (if (composer.H(text)) 4 else 2) or (if (composer.H(modifier)) 32 else 16) or (if (composer.H(style)) 256 else 128) or (if (composer.d(textAlign)) 2048 else 1024) or 0x92000 or (if (composer.K(color)) 8388608 else 4194304) or (if (composer.K(lineHeight)) 67108864 else 33554432) or 0x10000000
    val changed1 = (if (composer.d(maxLines)) 256 else 128) or 0x36 or (if (composer.d(overflow)) 2048 else 1024)
    var fontSize2 = fontSize
    var letterSpacing2 = letterSpacing
    var fontWeight2 = fontWeight
    var fontFamily2 = fontFamily
    var minLines2 = minLines
    if (composer.p(dirty and 1, dirty and 0x12492493 != 0x12492492 || changed1 and 0x493 != 0x492)) {
        composer.s0()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.Z()) {
            composer.B()
            // 0x8fc01fff clears bits 13-21 and 28-30, this overload's slots for fontSize,
            // letterSpacing, fontWeight and fontFamily.
            dirty2 = dirty and 0x8fc01fff.toInt()
        } else {
            // Values taken from the style's span style
            val spanStyle = style.a
            fontSize2 = spanStyle.b
            letterSpacing2 = spanStyle.h
            fontWeight2 = spanStyle.c
            fontFamily2 = spanStyle.f
            dirty2 = dirty and 0x8fc01fff.toInt()
            minLines2 = 1
        }
        composer.S()
        s_2.a(
            text,
            modifier,
            style.mergeThemed(textAlign, fontSize2, color, fontWeight2, fontFamily2, lineHeight, letterSpacing2, composer),
            overflow,
            false,
            maxLines,
            minLines2,
            null,
            composer,
            (dirty2 and 0x7e) or (changed1 shl 3 and 0xe000) or (changed1 shl 12 and 0x380000) or 0xc00000
        )
    } else {
        composer.B()
    }
    val endRestartGroup = composer.T()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer: Composer, _: Int ->
            Text(
                text,
                modifier,
                style,
                textAlign,
                fontSize2,
                letterSpacing2,
                fontWeight2,
                color,
                lineHeight,
                fontFamily2,
                minLines2,
                maxLines,
                overflow,
                restartComposer,
                changed or 1
            )
        }
    }
}

/**
 * Returns a copy of this style where each value is the first specified one among the given
 * argument, the themed value (for the color only) and the style's own value.
 */
fun k1_2.mergeThemed(
    textAlign: Int,
    fontSize: Long,
    color: Long,
    fontWeight: w_2?,
    fontFamily: j_2?,
    lineHeight: Long,
    letterSpacing: Long,
    composer: Composer
): k1_2 {
    // For example, a color of 16L with a specified content color yields the content color. If all
    // three are 16L, the result is g1_2.h.
    val styleColor = a()
    val contentColor = (composer.j(LocalContentColor) as g1_2).a
    // 16L is the value of an unspecified color
    val resolvedColor = listOf(g1_2(color), g1_2(contentColor), g1_2(styleColor))
        .firstOrNull { it.a != 16L }?.a ?: g1_2.h

    // Alignment has no themed step: the argument comes first, then the paragraph style, else
    // Int.MIN_VALUE.
    val paragraphStyle = b
    // Int.MIN_VALUE marks an unspecified text alignment
    val resolvedTextAlign = listOf(i1.g_2(textAlign), i1.g_2(paragraphStyle.a))
        .firstOrNull { !i1.g_2.a(it.a, Int.MIN_VALUE) }?.a ?: Int.MIN_VALUE

    // For example, a fontSize of 0L has zero type bits, so spanStyle.b is used. If that is also
    // unspecified, q_2.c is used.
    val spanStyle = a
    // A text unit whose type bits are all zero is unspecified
    val resolvedFontSize = listOf(q_2(fontSize), q_2(spanStyle.b))
        .firstOrNull { (it.a and 0xff00000000L) != 0L }?.a ?: q_2.c
    val resolvedLineHeight = listOf(q_2(lineHeight), q_2(paragraphStyle.c))
        .firstOrNull { (it.a and 0xff00000000L) != 0L }?.a ?: q_2.c
    val resolvedLetterSpacing = listOf(q_2(letterSpacing), q_2(spanStyle.h))
        .firstOrNull { (it.a and 0xff00000000L) != 0L }?.a ?: q_2.c

    // fontWeight and fontFamily pass through as given. Text has already filled them from the span
    // style on a first run.
    return k1_2.c(
        this,
        resolvedColor,
        resolvedFontSize,
        fontWeight,
        null,
        null,
        fontFamily,
        resolvedLetterSpacing,
        null,
        0L,
        null,
        null,
        resolvedTextAlign,
        0,
        resolvedLineHeight,
        16613208
    )
}
