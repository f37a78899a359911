package purchase

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps when the discount offer was first shown (KEY_INITIAL_TIME, 0 until then).
 */
class TimePreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getInitialTime(): Long = sharedPreferences.getLong(KEY_INITIAL_TIME, 0L)

    companion object {
        const val PREFERENCES_NAME = "purchase_time_preferences"
        const val KEY_INITIAL_TIME = "KEY_INITIAL_TIME"
    }
}
