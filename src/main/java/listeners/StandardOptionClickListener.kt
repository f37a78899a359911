/*
 * Forwards a tap to the fragment's purchase view model as selectPro(false); while that view model
 * is null the tap is dropped.
 */
package listeners

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

/**
 * Chooses the standard option.
 */
class StandardOptionClickListener(
    private val fragment: PurchaseOptionsFragmentArtleap,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.purchaseViewModel?.selectPro(false)
    }
}
