package app.ui2

import a0.f0_2

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.l0_2
import androidx.compose.foundation.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.j4_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.e2_2
import androidx.compose.ui.graphics.g1_2
import androidx.compose.ui.graphics.i2_2
import androidx.compose.ui.graphics.k2_2
import androidx.compose.ui.input.pointer.r_2
import androidx.compose.ui.input.pointer.t_2
import androidx.compose.ui.node.ComposeUiNode

import y.j_2

/**
 * A surface that can be clicked, with a background fill and an optional border.
 *
 * The [content] is laid out inside the surface and gets [contentColor] as its content color.
 *
 * @param onClick Lambda function that will be invoked when the surface is clicked
 * @param enabled Controls the enabled state of this surface. When `true`, a pointer hover icon
 * is also set on the surface.
 * @param shape Defines the surface's shape
 * @param color The background color
 * @param contentColor The content color provided by this surface to its children
 * @param padding The padding values to be applied inside the surface, around the [content]
 * @param borderColor The border color to draw on the edges of this surface. Use an unspecified
 * color to not have a border
 * @param borderWidth The border width; no border is drawn unless it is greater than zero
 * @param modifier The modifier to be applied to the surface
 * @param colors The arrangement of the content inside this surface
 * @param alignment The alignment of the content inside this surface
 * @param content Composable content of this surface
 */
fun ClickableSurface(
    onClick: () -> Unit,
    enabled: Boolean,
    shape: i2_2,
    color: Long,
    contentColor: Long,
    padding: f0_2,
    borderColor: Long,
    borderWidth: Float,
    modifier: Modifier,
    interactionSource: l0_2,
    indication: j_2?,
    colors: a0.b_2.d_2,
    alignment: androidx.compose.ui.e_2.b_2,
    content: ComposableLambdaImpl,
    currentComposer: Composer,
    changed: Int
) {
    val composer = currentComposer.g(-1972804324)
    // Each parameter owns a 3-bit slot from bit 1 up, holding its low bit (2, 16, 128, ...) or the
    // next bit (4, 32, 256, ...); bit 0 is left to changed.
    val dirty = changed or (if (composer.x(onClick)) 4 else 2) or (if (composer.b(enabled)) 32 else 16) or (if (composer.H(shape)) 256 else 128) or (if (composer.K(color)) 2048 else 1024) or (if (composer.K(contentColor)) 16384 else 8192) or (if (composer.H(padding)) 131072 else 65536) or (if (composer.K(borderColor)) 1048576 else 524288) or (if (composer.c(borderWidth)) 8388608 else 4194304) or (if (composer.H(modifier)) 67108864 else 33554432) or (if (composer.d(0)) 536870912 else 268435456)
    // Same slot layout for the last five parameters; 0x6030 fills both lower bits of the second
    // and fifth slots without a test, and the negated tests give the same mapping as the others.
    val changed1 = 0x6030 or (if (!composer.H(interactionSource)) 2 else 4) or (if (composer.H(colors)) 256 else 128) or (if (!composer.H(alignment)) 1024 else 2048)
    // The comparisons are false only when bit 0 is clear and every slot holds just its low bit;
    // any other flag value makes the second argument true.
    if (composer.p(dirty and 1, dirty and 0x12492493 != 0x12492492 || changed1 and 0x2493 != 0x2492)) {
        composer.s0()
        // Bit 0 is set by the restart lambda below, which passes changed or 1.
        if (changed and 1 != 0) {
            if (!composer.Z()) {
                composer.B()
            }
        }
        composer.S()

        val modifiers = buildList<Modifier> {
            add(
                v_2.a(
                    androidx.compose.foundation.g_2.b(androidx.compose.ui.draw.e_2.a(shape), color, e2_2.a),
                    indication,
                    interactionSource,
                    enabled,
                    androidx.compose.ui.semantics.j_2(0),
                    onClick
                )
            )
            // 16L is the value of an unspecified color
            if (borderWidth.compareTo(0f) > 0 && borderColor != 16L) {
                add(BorderModifierNodeElement(borderWidth, k2_2(borderColor), shape))
            }
            if (enabled) {
                add(r_2.b(Modifier, t_2.a))
            }
            add(androidx.compose.foundation.layout.a_2.b(padding))
        }
        // Folds the list from the empty Modifier in list order, so the border and padding elements
        // follow the first element.
        var combined: Modifier = Modifier
        for (element in modifiers) {
            combined = combined.n(element)
        }
        val surfaceModifier = modifier.n(combined)

        // Moves changed1 bits 7..12 down to bits 1..6, e.g. 256 becomes 4 and 2048 becomes 32.
        val measurePolicy = a0.l0_2.a(colors, alignment, composer, (changed1 shr 3 and 0x3f0) shr 3 and 0x7e)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.M()
        val materialized = ComposedModifierKt.b(composer, surfaceModifier)
        val factory = ComposeUiNode.Companion.b
        composer.A()
        if (composer.S) {
            composer.y(factory)
        } else {
            composer.o()
        }
        j4_2.a(composer, ComposeUiNode.Companion.e, measurePolicy)
        j4_2.a(composer, ComposeUiNode.Companion.d, localMap)
        val setCompositeKeyHash = ComposeUiNode.Companion.f
        if (composer.S || composer.v() != compositeKeyHash) {
            composer.q(compositeKeyHash)
            composer.a(compositeKeyHash, setCompositeKeyHash)
        }
        j4_2.a(composer, ComposeUiNode.Companion.c, materialized)
        g0_2.a(
            LocalContentColor.b(g1_2(contentColor)),
            l0.d_2.b(834724160, { innerComposer: Composer, innerChanged: Int ->
                content.invoke(innerComposer, innerChanged)
            }, composer),
            composer,
            56
        )
        composer.R(true)
    } else {
        composer.B()
    }
    // A rerun repeats every argument and sets bit 0 of changed, so it takes the branch guarded by
    // that bit.
    val endRestartGroup = composer.T()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer: Composer, _: Int ->
            ClickableSurface(
                onClick,
                enabled,
                shape,
                color,
                contentColor,
                padding,
                borderColor,
                borderWidth,
                modifier,
                interactionSource,
                indication,
                colors,
                alignment,
                content,
                restartComposer,
                changed or 1
            )
        }
    }
}
