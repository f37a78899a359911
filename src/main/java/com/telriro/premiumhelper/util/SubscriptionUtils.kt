package com.telriro.premiumhelper.util

/**
 * Reads a subscription's billing period from its SKU: "weekly8" is one week, "3_months_pro" three
 * months; a SKU naming no period has none.
 */
object SubscriptionUtils {
    enum class FreeTrialPeriod { NONE, THREE_DAYS, SEVEN_DAYS, THIRTY_DAYS }

    enum class SubscriptionPeriod { NONE, WEEKLY, MONTHLY, YEARLY }

    private val periodPattern = Regex("(?:(\\d+)_?)?(week|month|year)", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun getSubscriptionPeriod(sku: String?): SubscriptionPeriod {
        val unit = sku?.let { periodPattern.find(it) }?.groupValues?.get(2)?.lowercase() ?: return SubscriptionPeriod.NONE
        return when (unit) {
            "week" -> SubscriptionPeriod.WEEKLY
            "month" -> SubscriptionPeriod.MONTHLY
            else -> SubscriptionPeriod.YEARLY
        }
    }

    @JvmStatic
    fun getPeriodCount(sku: String?): Int =
        sku?.let { periodPattern.find(it) }?.groupValues?.get(1)?.toIntOrNull() ?: 1
}
