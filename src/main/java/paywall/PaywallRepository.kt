package paywall

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.Resource
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * The paywalls' access to the subscriptions: whether the user is premium, the subscriptions' details,
 * the purchase flow and the restore of owned purchases.
 */
interface PaywallRepository {

    fun premiumState(): StateFlow<Boolean>

    fun isBillingAvailable(): Observable<Boolean>

    fun details(): Observable<Resource<List<SkuDetails>>>

    fun purchase(activity: Activity, skuDetails: SkuDetails): Observable<Resource<PurchaseInfo>>

    /** Fetches the owned purchases; emits whether a subscription was restored. */
    fun restore(): Observable<Boolean>
}
