/*
 * Stateless singleton mapper that hands each resource to its toResult conversion, so it can be
 * passed wherever a resource-to-resource function is expected.
 */
package com.elvalia.billinglib.repository.purchased.inapps

import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedItem

internal object InAppPurchasedRepositoryObserveInAppPurchasesClosure : (Resource<List<InAppPurchasedItem>>) -> Resource<List<InAppPurchasedItem>> {
    override fun invoke(resource: Resource<List<InAppPurchasedItem>>): Resource<List<InAppPurchasedItem>> =
        resource.toResult()
}
