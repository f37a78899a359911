package tracking

import analytics.AnalyticsTracker
import android.util.Log
import androidx.core.os.bundleOf
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle

/**
 * Paywall events shared by the paywalls.
 */
object PurchaseTracker {

    //Logs pro_back_clicked with the button that closed the paywall, where it was opened from and the item.
    @JvmStatic
    fun trackPurchaseScreenClosedEvent(bundle: PurchaseFragmentBundle?, button: String) {
        val eventBundle = bundleOf("button" to button)
        eventBundle.putString("location", bundle?.purchaseLaunchOrigin?.eventLocation)
        eventBundle.putString("item_id", bundle?.extraLaunchInfoForEventName)
        if (bundle?.purchaseLaunchOrigin?.isProjectIdExists() ?: true) {
            AnalyticsTracker.logEvent("pro_back_clicked", eventBundle)
        } else {
            eventBundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            AnalyticsTracker.firebaseAnalytics?.logEvent("pro_back_clicked", eventBundle)
                ?: Log.e("EventProvider", "EventProvider not initialized!")
        }
    }
}
