/*
 * Purchase-flow predicate that returns true only when the resource is no longer loading.
 */
package com.elvalia.billinguilib.fragment.purchase

import com.elvalia.billinglib.Resource

internal object PurchaseProductFragmentStartPurchaseClosure1x1 : Function1<Resource<*>, Boolean> {

    override fun invoke(resource: Resource<*>): Boolean {
        return !resource.isLoading()
    }
}
