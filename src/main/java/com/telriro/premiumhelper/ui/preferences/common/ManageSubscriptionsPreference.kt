/*
 * Defines a subscription-management settings item that clears the premium-only flag, handles
 * clicks with a ManageSubscriptionListener, and hides itself unless a config flag allows it.
 */
package com.telriro.premiumhelper.ui.preferences.common

import android.content.Context
import android.util.AttributeSet
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.ui.preferences.PremiumPreference
import app.preferences.ManageSubscriptionListener

class ManageSubscriptionsPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PremiumPreference(context, attrs) {

    init {
        preferenceHelper.premiumOnly = false
        preferenceListener = ManageSubscriptionListener(context)
    }

    /**
     * Both the incoming value and the PH_SHOW_MANAGE_SUBSCRIPTIONS_SETTINGS_ITEM flag must be
     * true; for example, value true with the flag false keeps the item hidden.
     */
    override fun applyVisibility(value: Boolean) {
        val showItem = PremiumHelper.getInstance().config.get(PremiumHelperKeys.PH_SHOW_MANAGE_SUBSCRIPTIONS_SETTINGS_ITEM)
        isVisible = value && showItem
    }
}
