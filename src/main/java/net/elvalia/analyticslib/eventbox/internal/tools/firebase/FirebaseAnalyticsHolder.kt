package net.elvalia.analyticslib.eventbox.internal.tools.firebase

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import net.elvalia.analyticslib.eventbox.EventBoxTools

import yb.f_2

internal class FirebaseAnalyticsHolder(
    context: Context,
    reporter: EventBoxTools.Config.Reporter
) {

    /**
     * applicationContext is passed so the FirebaseAnalytics instance never holds on to an Activity
     * context.
     */
    val analytics = context.also(f_2::f).applicationContext
        .let { FirebaseAnalytics.getInstance(it) }

}
