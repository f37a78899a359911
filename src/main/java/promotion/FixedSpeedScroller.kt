package promotion

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * A pager scroller that takes [DURATION_MS] for every page change, whatever the distance.
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, DURATION_MS)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, DURATION_MS)
    }

    companion object {
        const val DURATION_MS = 800
    }
}
