/*
 * Shows to every user, premium or not, and uses ContactSupportListener as its throttled click
 * action. Its email defaults to the ph_support_email string, and extraInfo is optional; both can
 * be set after construction.
 */
package com.telriro.premiumhelper.ui.preferences.common

import android.content.Context
import android.util.AttributeSet
import app.preferences.ContactSupportListener
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.ui.preferences.PremiumPreference

/**
 * "Contact support" item: a click opens a mail to the support address.
 */
class PremiumSupportPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PremiumPreference(context, attrs) {

    var email: String = context.getString(R.string.ph_support_email)
    var extraInfo: String? = null

    init {
        // Cleared here so that onAttached makes the item visible whether or not the user is
        // premium.
        preferenceHelper.premiumOnly = false
        // Assigning preferenceListener makes PremiumPreference's setter wrap it in
        // ThrottledClickListener.
        preferenceListener = ContactSupportListener(context, this)
    }
}
