package com.telriro.premiumhelper

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telriro.premiumhelper.configuration.Configuration
import timber.log.Timber

/**
 * PremiumHelper's events. Until consent is resolved events wait in a queue; then they go to
 * Firebase Analytics (when the app has it) and to the log.
 */
class Analytics(
    private val application: Application,
    val configuration: Configuration,
    private val preferences: Preferences,
) {
    private val pending = ArrayList<Pair<String, Bundle>>()

    var isConsentResolved = false
        private set

    private val firebase: FirebaseAnalytics? by lazy {
        runCatching { FirebaseAnalytics.getInstance(application) }.getOrNull()
    }

    fun sendEvent(name: String, params: Bundle = Bundle()) {
        synchronized(pending) {
            if (!isConsentResolved) {
                pending.add(name to params)
                return
            }
        }
        send(name, params)
    }

    fun logEvent(name: String) = sendEvent(name)

    /** A server-driven paywall layout was downloaded: its language, download time, layout folder, and whether it is the en fallback. */
    fun onJsonLoaded(language: String, loadTime: String, layoutId: String, isFallback: Boolean) {
        sendEvent(
            "Premium_JSON_loaded",
            androidx.core.os.bundleOf(
                "language" to language,
                "load_time" to loadTime,
                "layout_id" to layoutId,
                "is_fallback" to isFallback
            )
        )
    }

    fun putLong(value: Long, key: String) {
        preferences.put(key, value)
    }

    internal fun resolveConsent() {
        val queued = synchronized(pending) {
            isConsentResolved = true
            pending.toList().also { pending.clear() }
        }
        queued.forEach { (name, params) -> send(name, params) }
    }

    private fun send(name: String, params: Bundle) {
        Timber.tag("PremiumHelper").i("Analytics event: %s %s", name, params)
        runCatching { firebase?.logEvent(name, params) }
    }
}
