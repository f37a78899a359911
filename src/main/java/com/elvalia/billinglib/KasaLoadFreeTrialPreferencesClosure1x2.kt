/*
 * Extracts the SKU details list from a resource, yielding null when it carries none.
 */
package com.elvalia.billinglib

import com.android.billingclient.api.SkuDetails

internal object KasaLoadFreeTrialPreferencesClosure1x2 : (Resource<List<SkuDetails>>) -> List<SkuDetails>? {
    override fun invoke(resource: Resource<List<SkuDetails>>): List<SkuDetails>? = resource.data
}
