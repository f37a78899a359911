package products

import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType

/**
 * A subscription offered by the app: its Play product id and its period.
 */
data class SubscriptionProduct(
    val productId: String,
    val subscriptionType: SubscriptionType
)
