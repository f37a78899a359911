package purchase

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.Resource
import io.reactivex.functions.Consumer

/**
 * Hands each step of a purchase flow for [skuDetails] to the paywall's view model.
 */
class PurchaseResultConsumer(
    private val viewModel: PurchaseViewModel,
    private val skuDetails: SkuDetails
) : Consumer<Resource<PurchaseInfo>> {
    override fun accept(resource: Resource<PurchaseInfo>) {
        viewModel.onPurchaseResult(skuDetails, resource)
    }
}
