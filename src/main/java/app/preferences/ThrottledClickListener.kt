/*
 * Wraps another click listener so that clicks closer together than 1500 ms are dropped. The time
 * of the last accepted click is stored on the preference itself.
 */
package app.preferences

import androidx.preference.Preference
import logging.AppLog
import com.telriro.premiumhelper.ui.preferences.common.SafeClickPreference

class ThrottledClickListener(
    val preference : SafeClickPreference,
    val delegate : Preference.OnPreferenceClickListener
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(it: Preference): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - preference.lastClickTime

        var r = false

        // Example: with the last accepted click at 10000 ms, a click at 11200 gives 1200 and is
        // denied with false, while a click at 11600 gives 1600 and is accepted.
        if(elapsedTime >= 1500){
            preference.lastClickTime = System.currentTimeMillis()
            AppLog.debug("Preference click interval is ok, click allowed & lastClickTime updated.")
            r = delegate.onPreferenceClick(preference)
        } else {
            AppLog.debug("Preference click is less than 1 seconds from the last click. Click denied.")
        }

        return r
    }
}
