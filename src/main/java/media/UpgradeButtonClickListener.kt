package media

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.elvalia.artisan.cartoon.photo.editor.ui.NavigatorHost
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment

/**
 * The upgrade button: opens the paywall from the picker's toolbar, as BaseFragment.openPurchaseOptions does. The paywall
 * fragment is named by class until ui/BaseFragmentPurchase.kt builds; then this becomes
 * `fragment.openPurchaseOptions(bundle)`.
 */
class UpgradeButtonClickListener(
    private val fragment: MediaSelectionFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val host = fragment.activity as? NavigatorHost ?: return
        val bundle = PurchaseFragmentBundle(PurchaseLaunchOrigin.FROM_MEDIA_SELECTION_TOOLBAR)
        val paywall: Fragment = fragment.parentFragmentManager.fragmentFactory
            .instantiate(fragment.requireContext().classLoader, PAYWALL_FRAGMENT)
        paywall.arguments = Bundle().apply {
            putParcelable("KEY_BUNDLE_PURCHASE_FRAGMENT", bundle)
        }
        host.navigator.start(paywall)
    }

    private companion object {
        const val PAYWALL_FRAGMENT =
            "com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap"
    }
}
