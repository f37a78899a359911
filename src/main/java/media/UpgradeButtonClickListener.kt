/*
 * Opens the paywall from the photo picker, telling it through a purchase bundle that the launch
 * came from the picker's toolbar.
 */
package media

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment

/**
 * The upgrade button: opens the paywall from the picker's toolbar.
 */
class UpgradeButtonClickListener(
    private val fragment: MediaSelectionFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A new bundle is built on each tap, so no state carries over between taps.
        fragment.openPurchaseOptions(PurchaseFragmentBundle(PurchaseLaunchOrigin.FROM_MEDIA_SELECTION_TOOLBAR))
    }
}
