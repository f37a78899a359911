/*
 * Builds a localized price pattern from a subscription period and a period count. It uses the
 * singular string for a count of one or less, and the plural string with the count filled in for
 * anything higher. The companion filters SKUs for users who may not have subscribed yet.
 */
package com.telriro.premiumhelper.util

import android.app.Application
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.configuration.Configuration

/**
 * Price texts: a MessageFormat pattern ({0} is the price) for a subscription period.
 */
class PriceFormatter(private val application: Application) {

    enum class PriceFormat { SHORT, LONG }

    fun getPricePattern(period: SubscriptionUtils.SubscriptionPeriod, count: Int): String {
        val (one, many) = when (period) {
            // With no period, the pattern is the bare price and no resource is read.
            SubscriptionUtils.SubscriptionPeriod.NONE -> return "{0}"
            SubscriptionUtils.SubscriptionPeriod.WEEKLY -> R.string.ph_price_per_week to R.string.ph_price_per_n_weeks
            SubscriptionUtils.SubscriptionPeriod.MONTHLY -> R.string.ph_price_per_month to R.string.ph_price_per_n_months
            SubscriptionUtils.SubscriptionPeriod.YEARLY -> R.string.ph_price_per_year to R.string.ph_price_per_n_years
        }
        // Example: MONTHLY with count 3 gives ph_price_per_n_months formatted with 3, while a
        // count of 1 or 0 gives ph_price_per_month. The {0} placeholder is left for the caller to
        // fill with the price.
        return if (count <= 1) application.getString(one) else application.getString(many, count)
    }

    /**
     * When isPotentialNonSubscriber is false, skus is returned unchanged; when it is true, SKUs
     * found in activeOffers are dropped and the order is kept.
     */
    companion object {
        /** For a potential non-subscriber, the configured SKUs the user does not already own. */
        @JvmStatic
        fun getFilteredOffersForNonSubscriber(
            configuration: Configuration,
            activeOffers: List<String>,
            skus: List<String>,
            isPotentialNonSubscriber: Boolean,
        ): List<String> = if (isPotentialNonSubscriber) skus.filterNot { it in activeOffers } else skus
    }
}
