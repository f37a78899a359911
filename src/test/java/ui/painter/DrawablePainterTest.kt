/*
 * Runs DrawablePainter against real Android drawables under Robolectric. The first test draws
 * through a Compose CanvasDrawScope, then reads back the bounds, alpha and layout direction that
 * the painter pushed onto the drawable. The second installs the painter's callback with
 * onRemembered and triggers invalidations. It checks that they reach the painter only until
 * onForgotten detaches it.
 */
package ui.painter

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawablePainterTest {

    /**
     * A 100 by 50 intrinsic size gives the painter a known intrinsicSize to compare against.
     */
    private fun drawable() = ShapeDrawable(RectShape()).apply {
        intrinsicWidth = 100
        intrinsicHeight = 50
    }

    @Test
    fun drawsAtTargetSizeWithAlphaAndDirection() {
        val drawable = drawable()
        val painter = DrawablePainter(drawable)
        assertEquals(Size(100f, 50f), painter.intrinsicSize)
        assertEquals(Rect(0, 0, 100, 50), drawable.bounds)

        CanvasDrawScope().draw(
            Density(1f), LayoutDirection.Rtl, Canvas(android.graphics.Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))), Size(200f, 200f),
        ) {
            with(painter) { draw(size, alpha = 0.5f) }
        }

        assertEquals(Rect(0, 0, 200, 200), drawable.bounds)
        // Alpha 0.5 maps to 0.5 × 255 = 127.5, which rounds to 128.
        assertEquals(128, drawable.alpha)
        assertEquals(View.LAYOUT_DIRECTION_RTL, drawable.layoutDirection)
        // ColorDrawable reports no intrinsic width or height, so the size comes back unspecified.
        assertEquals(Size.Unspecified, DrawablePainter(ColorDrawable()).intrinsicSize)
    }

    @Test
    fun invalidationsRedrawOnlyWhileRemembered() {
        val drawable = drawable()
        val painter = DrawablePainter(drawable)
        painter.onRemembered()
        assertSame(painter.callback, drawable.callback)

        // Changing the intrinsic size invalidates the drawable.
        drawable.intrinsicWidth = 300
        assertEquals(1, painter.alphaState.value)
        assertEquals(Size(300f, 50f), painter.intrinsicSize)

        painter.onForgotten()
        assertNull(drawable.callback)
        // Captured so that the next invalidation can be shown to leave the state unchanged once
        // the callback is gone.
        val afterForget = painter.alphaState.value
        drawable.invalidateSelf()
        assertEquals(afterForget, painter.alphaState.value)
    }
}
