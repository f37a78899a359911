/*
 * On click, opens the store's subscription management page for this app, built from the context's
 * package name, through the shared URL launcher, and reports the click handled.
 */
package app.preferences

import android.content.Context
import androidx.preference.Preference
import com.telriro.premiumhelper.PremiumHelper

class ManageSubscriptionListener(
    val context: Context,
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(it: Preference): Boolean {
        PremiumHelper.getInstance().navigator
        val url = "https://play.google.com/store/account/subscriptions?package=${context.packageName}"
        PremiumHelper.getInstance().urlLauncher.openUrl(context, url)
        return true;
    }
}
