/*
 * Picks the first SKU details entry, or null when the list is empty.
 */
package com.elvalia.billinglib

import com.android.billingclient.api.SkuDetails

internal object KasaLoadFreeTrialPreferencesClosure1x3 : (List<SkuDetails>) -> SkuDetails? {
    override fun invoke(list: List<SkuDetails>): SkuDetails? = list.firstOrNull()
}
