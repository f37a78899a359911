/*
 * Adapts an Android Drawable to a Compose Painter, drawing it at the target size and passing
 * alpha, color filter and layout direction on to it. Each invalidation from the drawable bumps a
 * state counter that onDraw reads, so Compose redraws, and also refreshes the intrinsic size.
 * Scheduling requests are posted to DrawableUtils.handler. The callback is attached and any
 * animation started only when the painter is remembered, and both are undone when it is forgotten
 * or abandoned.
 */
package ui.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
    /**
     * Not an alpha value but a counter, incremented on each invalidation and read only to make
     * onDraw depend on it.
     */
    val alphaState = mutableStateOf(0)
    val sizeState = mutableStateOf(drawable.intrinsicSize)

    val callback: Drawable.Callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                alphaState.value++
                sizeState.value = drawable.intrinsicSize
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, whenMs: Long) {
                DrawableUtils.handler.value.postAtTime(what, whenMs)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                DrawableUtils.handler.value.removeCallbacks(what)
            }
        }
    }

    init {
        // Update the bounds.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255; for example, 0.5 gives 127.5, which rounds to 128, and coercion
        // clamps out-of-range alphas.
        drawable.setAlpha((alpha * 255).roundToInt().coerceIn(0, 255))
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.setColorFilter(colorFilter?.asAndroidColorFilter())
        return true
    }

    /**
     * Returns the drawable's own answer, which tells Compose whether the change needs a redraw.
     */
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )
    }

    override val intrinsicSize: Size
        get() = sizeState.value

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Read the value to ensure this block is re-run when the drawable
            // invalidates itself, then throw it away
            alphaState.value
            // Saved and restored so that the scale applied to animated images does not carry over
            // to later drawing on the canvas.
            canvas.withSave {
                if (Build.VERSION.SDK_INT in 28..30 && drawable is AnimatedImageDrawable) {
                    // Scale the canvas instead of changing the bounds
                    canvas.scale(
                        size.width / intrinsicSize.width,
                        size.height / intrinsicSize.height,
                    )
                } else {
                    // Update the Drawables bounds to match the current target size
                    drawable.setBounds(
                        0,
                        0,
                        this@onDraw.size.width.roundToInt(),
                        this@onDraw.size.height.roundToInt(),
                    )
                }
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        // Made visible with restart set to true, so an animated drawable begins from its start
        // each time it is remembered.
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        stopAnimation()
    }

    override fun onAbandoned() {
        stopAnimation()
    }

    private fun stopAnimation() {
        (drawable as? Animatable)?.stop()
        // Clearing the callback stops the drawable from scheduling work or bumping the counter
        // after the painter leaves composition.
        drawable.setVisible(false, false)
        drawable.callback = null
    }
}
