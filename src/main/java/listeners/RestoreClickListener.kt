package listeners

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

/**
 * Restores the user's purchases; the result comes back as a purchase event.
 */
class RestoreClickListener(
    private val fragment: PurchaseOptionsFragmentArtleap,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.purchaseViewModel ?: return
        fragment.isRestoring = true
        viewModel.restorePurchases()
    }
}
