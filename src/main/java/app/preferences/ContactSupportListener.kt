/*
 * On click, opens the support contact flow with the preference's email and extra info. Only an
 * Activity context can start it. With any other context the click does nothing, yet true is still
 * returned, marking it handled.
 */
package app.preferences

import android.app.Activity
import android.content.Context
import androidx.preference.Preference
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.preferences.common.PremiumSupportPreference

class ContactSupportListener(
    val context: Context,
    val supportPreference : PremiumSupportPreference
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(it: Preference): Boolean {
        PremiumHelper.getInstance().let {

            it.navigator
            val activity = context as? Activity
            if (activity != null) {
                PremiumHelper.getInstance().support.contact(
                    activity,
                    supportPreference.email,
                    supportPreference.extraInfo
                )
            }
        }
        return true
    }
}
