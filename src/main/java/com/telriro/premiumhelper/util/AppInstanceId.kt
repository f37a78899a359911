package com.telriro.premiumhelper.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.telriro.premiumhelper.Preferences
import android.app.Application
import kotlinx.coroutines.tasks.await

/**
 * The id this install is known by: Firebase's app instance id when the app has Firebase, else
 * the install id PremiumHelper keeps.
 */
class AppInstanceId(private val application: Application, private val preferences: Preferences) {
    suspend fun fetch(): String =
        runCatching { FirebaseAnalytics.getInstance(application).appInstanceId.await() }.getOrNull()
            ?: preferences.installId
}
