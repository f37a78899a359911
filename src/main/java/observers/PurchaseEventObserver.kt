/*
 * Handles purchase and restore outcomes. An owned subscription marks the purchase completed and
 * closes the paywall, and a restore shows a toast saying whether anything was found. The LiveData
 * value is cleared afterwards.
 */
package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.elvalia.billinglib.PurchaseResult
import purchase.PurchaseEvent

/**
 * Reacts to the outcome of a purchase or a restore: an owned subscription closes the paywall, a restore
 * tells the user what it found.
 */
class PurchaseEventObserver(
    private val fragment: PurchaseOptionsFragmentArtleap,
    private val id: Int
) : Observer<PurchaseEvent?> {
    override fun onChanged(value: PurchaseEvent?) {
        when (value) {
            // Returns before the clearing at the end, so the null written there does not loop back
            // through this method.
            null -> return
            is PurchaseEvent.PurchaseResultEvent -> {
                // Mirrors the loading state, so the flag drops once the result arrives.
                fragment.isPurchaseInProgress = value.resource.isLoading
                val result = value.resource.data?.result
                // A fresh purchase and an existing one are both treated as owning the
                // subscription.
                if (result == PurchaseResult.PURCHASED || result == PurchaseResult.ALREADY_HAVE) {
                    onSubscriptionOwned()
                }
            }
            is PurchaseEvent.RestoreResultEvent -> {
                // Cleared before the toast, whatever the restore found.
                fragment.isRestoring = false
                val message = if (value.isRestored) R.string.paywall_restored else R.string.paywall_nothing_to_restore
                fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                if (value.isRestored) {
                    onSubscriptionOwned()
                }
            }
        }
        // Without this, LiveData would deliver the same event again to the next observer that
        // attaches.
        fragment.purchaseViewModel?.purchaseEventLiveData?.value = null
    }

    private fun onSubscriptionOwned() {
        fragment.isPurchaseCompleted = true
        fragment.isClosing = true
        fragment.closeScreen()
    }
}
