/*
 * Persists when a review check last ran, as epoch milliseconds, in private shared preferences.
 */
package com.elvalia.reviewlib

import android.content.Context

internal class TimeManager(context: Context) {

    val sharedPreferences by lazy {
        context.getSharedPreferences("REVIEW_LIB_SHARED", Context.MODE_PRIVATE)
    }

    private val editor by lazy {
        sharedPreferences.edit()
    }

    fun recordLastChecked() {
        editor.putLong("last_time_checked", System.currentTimeMillis())
        // apply writes asynchronously, and one editor is reused across calls.
        editor.apply()
    }
}
