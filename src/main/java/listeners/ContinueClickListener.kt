/*
 * Forwards a tap on the paywall's continue control to the fragment's startPurchase; the listener
 * itself holds no purchase state.
 */
package listeners

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

/**
 * Starts the purchase of the chosen option.
 */
class ContinueClickListener(
    private val fragment: PurchaseOptionsFragmentArtleap,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startPurchase()
    }
}
