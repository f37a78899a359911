/*
 * On click, opens the terms URL read from the shared configuration. The URL is only launched when
 * the context is an Activity; otherwise nothing opens, though the click is still reported handled.
 */
package app.preferences

import android.app.Activity
import android.content.Context
import androidx.preference.Preference
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperKeys

class OpenTermsListener(
    val context: Context
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(it: Preference): Boolean {
        PremiumHelper.getInstance().navigator
        val activity = context as? Activity
        if (activity != null) {
            PremiumHelper.getInstance().let {
                it.urlLauncher.openUrl(
                    activity,
                    it.configuration.get(PremiumHelperKeys.PH_TERMS_URL)
                )
            }
        }
        return true;
    }
}
