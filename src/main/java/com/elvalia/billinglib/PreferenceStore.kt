/*
 * Opens the billing library's private SharedPreferences file under a fixed name, using the
 * application context.
 */
package com.elvalia.billinglib

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences file of the billing library.
 */
class PreferenceStore(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREFERENCES_NAME = "billing_preferences"
    }
}
