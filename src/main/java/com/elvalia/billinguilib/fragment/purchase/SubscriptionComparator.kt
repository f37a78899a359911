package com.elvalia.billinguilib.fragment.purchase

import com.elvalia.billinguilib.model.PurchasableProduct

/**
 * Orders subscriptions by the place [selector] gives them.
 */
class SubscriptionComparator(private val selector: (PurchasableProduct) -> Int) : Comparator<PurchasableProduct> {

    override fun compare(first: PurchasableProduct, second: PurchasableProduct): Int =
        selector(first).compareTo(selector(second))
}
