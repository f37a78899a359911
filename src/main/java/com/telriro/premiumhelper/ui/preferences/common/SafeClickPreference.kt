package com.telriro.premiumhelper.ui.preferences.common

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

/**
 * A preference that remembers its last accepted click, for click throttling.
 */
open class SafeClickPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Preference(context, attrs) {
    var lastClickTime: Long = 0L
}
