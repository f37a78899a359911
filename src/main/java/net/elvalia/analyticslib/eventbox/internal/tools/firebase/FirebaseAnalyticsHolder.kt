/*
 * Initializes the default Firebase app from the given context, then exposes the FirebaseAnalytics
 * instance for the application context.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.firebase

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import net.elvalia.analyticslib.eventbox.EventBoxConfig

internal class FirebaseAnalyticsHolder(
    context: Context,
    reporter: EventBoxConfig.Reporting.Reporter
) {

    /**
     * Runs at construction, and initializeApp is called before getInstance.
     */
    val analytics = context.also(FirebaseApp::initializeApp).applicationContext
        .let { FirebaseAnalytics.getInstance(it) }

}
