/*
 * Saves a SKU's free-trial length in days into the billing manager's shared preferences under
 * KEY_FREE_TRIAL_DAYS. The key is removed when the plan has no trial, and a null SKU changes
 * nothing.
 */
package com.elvalia.billinglib

import com.android.billingclient.api.SkuDetails
import org.threeten.bp.Period

internal class KasaLoadFreeTrialPreferencesClosure1x4(
    private val billingManager: BillingManager
) : Function1<SkuDetails?, Unit> {
    override fun invoke(skuDetails: SkuDetails?) {
        skuDetails?.let { sku ->
            val freeTrialPeriod = sku.freeTrialPeriod
            val preferences = billingManager.preferenceStore.sharedPreferences
            // An empty period means the plan offers no free trial
            if (freeTrialPeriod.isEmpty()) {
                preferences.edit().remove("KEY_FREE_TRIAL_DAYS").apply()
            } else {
                // Only the days field is stored, so "P3D" stores 3 while "P1M" stores 0.
                val period = Period.parse(freeTrialPeriod)
                preferences.edit().putInt("KEY_FREE_TRIAL_DAYS", period.days).apply()
            }
        }
    }
}
