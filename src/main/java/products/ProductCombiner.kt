package products

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.Resource
import com.elvalia.billinguilib.model.PurchasableProduct
import com.elvalia.billinguilib.model.PurchasableProductState
import io.reactivex.functions.BiFunction

/**
 * Joins the in-app and subscription details into one product state: an error of either is the error,
 * else loading while either loads.
 */
class ProductCombiner :
    BiFunction<Resource<List<SkuDetails>>, Resource<List<SkuDetails>>, Resource<PurchasableProductState>> {

    override fun apply(
        inApps: Resource<List<SkuDetails>>,
        subscriptions: Resource<List<SkuDetails>>
    ): Resource<PurchasableProductState> {
        val state = PurchasableProductState(
            inApps.data.orEmpty().map { PurchasableProduct(it) },
            subscriptions.data.orEmpty().map { PurchasableProduct(it) }
        )
        val error = inApps.error ?: subscriptions.error
        return when {
            inApps.isError || subscriptions.isError ->
                Resource.error(state, error ?: IllegalStateException("Product details could not be loaded"))
            inApps.isLoading || subscriptions.isLoading -> Resource.loading(state)
            else -> Resource.success(state)
        }
    }
}
