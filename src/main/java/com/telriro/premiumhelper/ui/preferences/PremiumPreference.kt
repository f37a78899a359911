package com.telriro.premiumhelper.ui.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import app.preferences.ThrottledClickListener
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.preferences.common.SafeClickPreference

/**
 * A settings item of the premium SDK. A premium-only item shows only to users with a purchase;
 * its click listener is throttled.
 */
open class PremiumPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SafeClickPreference(context, attrs) {

    class PreferenceHelper {
        var premiumOnly: Boolean = true
    }

    val preferenceHelper = PreferenceHelper()

    var preferenceListener: Preference.OnPreferenceClickListener? = null
        set(value) {
            field = value
            onPreferenceClickListener = value?.let { ThrottledClickListener(this, it) }
        }

    override fun onAttached() {
        super.onAttached()
        applyVisibility(!preferenceHelper.premiumOnly || PremiumHelper.getInstance().preferences.isPremium)
    }

    open fun applyVisibility(value: Boolean) {
        isVisible = value
    }
}
