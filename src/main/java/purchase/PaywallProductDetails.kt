package purchase

import com.elvalia.billinglib.BillingManager

/**
 * The two options of the paywall, taken from the subscriptions the app sells: the standard option is the
 * shortest subscription, the pro option the longest.
 */
class PaywallProductDetails(private val billingManager: BillingManager) {

    fun getStandardProductId(): String =
        billingManager.subscriptionProducts.minByOrNull { it.subscriptionType.ordinal }?.productId.orEmpty()

    fun getProProductId(): String =
        billingManager.subscriptionProducts.maxByOrNull { it.subscriptionType.ordinal }?.productId.orEmpty()
}
