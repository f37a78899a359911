/*
 * At startup, points the onboarding screen's shared config at this app's purchase cover drawable
 * and gives it no onboarding pages; with no dependencies it can run in any order.
 */
package com.elvalia.artisan.cartoon.photo.editor.initializer

import android.content.Context
import androidx.startup.Initializer
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData
import onboarding.OnBoardingConfig

class BillingUiInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        OnBoardingConfig.coverResId = R.drawable.purchase_cover
        // An empty list rather than null, so the config always holds a list, just one with no
        // pages.
        OnBoardingConfig.onBoardingList = emptyList<OnBoardingItemData>()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()
}
