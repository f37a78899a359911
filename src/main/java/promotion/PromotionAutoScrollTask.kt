package promotion

import android.os.Handler
import android.os.Looper

/**
 * Every [PERIOD_MS] on the main thread, counts one more tick into the view model's
 * promotionListLiveData; it stops once nobody observes the ticks any more (the dialog is gone).
 */
class PromotionAutoScrollTask(private val viewModel: PromotionViewModel) : Runnable {

    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        handler.removeCallbacks(this)
        handler.postDelayed(this, PERIOD_MS)
    }

    fun stop() {
        handler.removeCallbacks(this)
    }

    override fun run() {
        val ticks = viewModel.promotionListLiveData
        if (!ticks.hasObservers()) return
        ticks.value = (ticks.value ?: 0) + 1
        handler.postDelayed(this, PERIOD_MS)
    }

    companion object {
        const val PERIOD_MS = 2000L
    }
}
