package continueactions

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list slowly and steadily to its end, then starts again from the first item, until the
 * handler's callbacks are removed.
 */
class AutoScroller {

    val handler = Handler(Looper.getMainLooper())

    private var recyclerView: RecyclerView? = null

    private val step = object : Runnable {
        override fun run() {
            val list = recyclerView ?: return
            if (list.canScrollHorizontally(1)) {
                list.scrollBy(STEP_PX, 0)
            } else {
                list.scrollToPosition(0)
            }
            handler.postDelayed(this, STEP_DELAY_MS)
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun doAutoScroll() {
        handler.removeCallbacks(step)
        handler.postDelayed(step, STEP_DELAY_MS)
    }

    companion object {
        const val STEP_PX = 2
        const val STEP_DELAY_MS = 25L
    }
}
