/*
 * Draws the paywall from each PurchaseViewState. It binds the standard and pro prices, then sets
 * the toggle and the two radio icons, so exactly one option shows as chosen.
 */
package observers

import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import purchase.PurchaseViewState

/**
 * Shows the paywall's state: the prices of the two options and which one is chosen.
 */
class PurchaseStateObserver(
    private val fragment: PurchaseOptionsFragmentArtleap,
    private val id: Int
) : Observer<PurchaseViewState> {
    override fun onChanged(value: PurchaseViewState) {
        val binding = fragment.binding
        val productDetails = fragment.purchaseViewModel?.productDetails
        val purchaseModel = value.purchaseModel
        // The price binds as null when the product details or the purchase model are missing.
        binding.setStandardPrice(productDetails?.let { purchaseModel?.price(it.getStandardProductId()) })
        binding.setProPrice(productDetails?.let { purchaseModel?.price(it.getProProductId()) })
        // Applies the price bindings now instead of on the next frame.
        binding.executePendingBindings()

        // For example, with isProSelected true the toggle is checked, the pro icon shows on and
        // the standard icon shows off.
        binding.proOptionToggle.isChecked = value.isProSelected
        binding.ivSelectPro.isSelected = value.isProSelected
        binding.ivSelectPro.setImageResource(selectionIcon(value.isProSelected))
        binding.ivSelectStandard.isSelected = !value.isProSelected
        binding.ivSelectStandard.setImageResource(selectionIcon(!value.isProSelected))
    }

    /**
     * Uses Android's built-in radio button drawables for the on and off states.
     */
    private fun selectionIcon(isSelected: Boolean): Int =
        if (isSelected) android.R.drawable.radiobutton_on_background else android.R.drawable.radiobutton_off_background
}
