package products

import com.elvalia.billinglib.BillingManager

/**
 * Gives the paywall the billing manager that knows the app's subscriptions.
 */
class SubscriptionProvider(val billingManager: BillingManager)
