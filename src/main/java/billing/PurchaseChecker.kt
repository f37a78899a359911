package billing

import android.content.Context
import com.elvalia.billinglib.PreferenceStore

/**
 * Keeps whether the user owns an active purchase (the "pro" flag).
 */
object PurchaseChecker {
    const val KEY_IS_PURCHASED = "KEY_IS_PURCHASED"

    @JvmStatic
    fun isPurchased(context: Context?): Boolean {
        if (context == null) return false
        return PreferenceStore(context).sharedPreferences.getBoolean(KEY_IS_PURCHASED, false)
    }

    @JvmStatic
    fun setPurchased(context: Context, isPurchased: Boolean) {
        PreferenceStore(context).sharedPreferences.edit().putBoolean(KEY_IS_PURCHASED, isPurchased).apply()
    }
}
