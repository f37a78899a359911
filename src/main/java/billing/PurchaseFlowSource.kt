package billing

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.BillingManager
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.Resource
import io.reactivex.ObservableSource
import java.util.concurrent.Callable

/**
 * Starts the purchase flow of a product when subscribed to.
 */
class PurchaseFlowSource(
    private val billingManager: BillingManager,
    private val activity: Activity,
    private val skuDetails: SkuDetails
) : Callable<ObservableSource<Resource<PurchaseInfo>>> {
    override fun call(): ObservableSource<Resource<PurchaseInfo>> =
        billingManager.purchase(activity, skuDetails)
}
