/*
 * Holds the host app's startup settings; the constructor is private, so instances come only from
 * Builder.
 */
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import java.util.concurrent.TimeUnit

/**
 * What the host app tells PremiumHelper at start. startLikeProActivityLayout maps the onboarding
 * layout variants (config PH_ONBOARDING_LAYOUT_VARIANT) to layouts; discountCountdownDelay is the
 * relaunch paywall's discount countdown, 0 for none.
 */
class PremiumHelperConfiguration private constructor(
    val mainActivityClass: Class<out Activity>?,
    val introActivityClass: Class<out Activity>?,
    val isDebugMode: Boolean,
    val startLikeProActivityLayout: Map<String, Int>,
    val discountCountdownDelay: Long,
    val discountProducts: List<String>,
) {
    class Builder(private val application: Application) {
        private var mainActivityClass: Class<out Activity>? = null
        private var introActivityClass: Class<out Activity>? = null
        /**
         * Defaults to the manifest's debuggable flag, so debug builds run in debug mode unless
         * isDebugMode overrides it.
         */
        private var isDebugMode: Boolean =
            (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        private var startLikeProActivityLayout: Map<String, Int> = emptyMap()
        /**
         * 12 hours, which is 43,200,000 ms; passing 0 turns the discount off, since
         * isDiscountEnabled needs a positive delay.
         */
        private var discountCountdownDelay: Long = TimeUnit.HOURS.toMillis(12)
        private var discountProducts: List<String> = emptyList()

        /**
         * Each setter returns the builder for chaining; any value not set keeps its default above.
         */
        fun mainActivityClass(activityClass: Class<out Activity>) = apply { mainActivityClass = activityClass }

        fun introActivityClass(activityClass: Class<out Activity>) = apply { introActivityClass = activityClass }

        fun isDebugMode(debug: Boolean) = apply { isDebugMode = debug }

        fun startLikeProActivityLayout(layouts: Map<String, Int>) = apply { startLikeProActivityLayout = layouts }

        fun discountCountdownDelay(millis: Long) = apply { discountCountdownDelay = millis }

        fun discountProducts(skus: List<String>) = apply { discountProducts = skus }

        /**
         * Example: Builder(app).mainActivityClass(Main::class.java).build() gives no intro
         * activity, no layouts, a 12-hour countdown and no discount products.
         */
        fun build() = PremiumHelperConfiguration(
            mainActivityClass, introActivityClass, isDebugMode, startLikeProActivityLayout,
            discountCountdownDelay, discountProducts,
        )
    }
}
