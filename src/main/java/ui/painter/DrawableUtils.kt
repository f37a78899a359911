/*
 * A shared main-thread Handler built on first use, and a drawable's intrinsic size as a Compose
 * Size.
 */
package ui.painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

internal object DrawableUtils {
    val handler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}

/** The drawable's intrinsic size, or [Size.Unspecified] when it has none. */
internal val Drawable.intrinsicSize: Size
    get() = when {
        // A negative width or height, as drawables without a size report -1, gives Unspecified.
        intrinsicWidth >= 0 && intrinsicHeight >= 0 -> Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
        else -> Size.Unspecified
    }
