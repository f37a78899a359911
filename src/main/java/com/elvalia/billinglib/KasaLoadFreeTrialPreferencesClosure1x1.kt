/*
 * Reduces a SKU details resource to whether its load succeeded.
 */
package com.elvalia.billinglib

import com.android.billingclient.api.SkuDetails

internal object KasaLoadFreeTrialPreferencesClosure1x1 : (Resource<List<SkuDetails>>) -> Boolean {
    override fun invoke(resource: Resource<List<SkuDetails>>): Boolean = resource.isSuccess
}
