package runnables

import android.view.KeyEvent
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

/**
 * Run shortly after the paywall's view is created: from then on the back key closes the paywall.
 */
class DelayedViewRunnable(
    private val fragment: PurchaseOptionsFragmentArtleap,
    private val id: Int
) : Runnable {
    override fun run() {
        fragment.binding.root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                fragment.closeScreen()
                true
            } else {
                false
            }
        }
    }
}
