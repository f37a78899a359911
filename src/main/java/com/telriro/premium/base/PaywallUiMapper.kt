/*
 * Turns loaded billing offers and the one-time-offer flags into a PhPremiumUiSuccess for the
 * paywall, and lists which configured SKUs apply. Offers are read by position: the first drives
 * the button text and price, and the second gives the crossed-out old price, matching the order in
 * which getConfigValues lists SKUs. A one-time offer applies only when isOneTimeOfferAvailable is
 * true and isStartLikeAPro is false, and each branch repeats that check. freeTrialPeriod infers
 * trial length from product ID prefixes.
 */
package com.telriro.premium.base

import android.app.Application
import com.telriro.premiumhelper.PremiumHelperKeys
import com.elvalia.artisan.cartoon.photo.editor.R.string as StringResourceIds
import com.telriro.premiumhelper.billing.Offer
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.PriceFormatter
import com.telriro.premiumhelper.util.SubscriptionUtils
import logging.AppLog
import java.text.MessageFormat

/**
 * Uses the application to read strings, the formatter to get price patterns, and the configuration
 * for flags, URLs and SKU keys.
 */
class PaywallUiMapper(
    val context: Application,
    val priceFormatter: PriceFormatter,
    val configuration: Configuration
) {

    /**
     * Throws when offers is empty; ctaButtonText in the result is a string resource ID, not
     * resolved text.
     */
    fun toUiSuccess(
        offers: List<Offer>,
        isOneTimeOfferAvailable: Boolean,
        isStartLikeAPro: Boolean
    ): PhPremiumUiSuccess {
        val offer = offers.firstOrNull() ?: throw RuntimeException("Main Offer details not found")

        // Example: isOneTimeOfferAvailable=true with isStartLikeAPro=false gives
        // ph_get_special_price for any offer type; every other flag pair goes through the trial
        // logic below.
        val ctaButtonText = when {
            (isOneTimeOfferAvailable && !isStartLikeAPro) -> StringResourceIds.ph_get_special_price
            else -> {
                // Non-null for Subscription and Fallback offers, so only Offer.Empty ends up with
                // ph_start_trial_cta here.
                val skuDetails =
                    (offer as? Offer.Subscription)?.productDetails ?: (offer as? Offer.Fallback)
                when {
                    (skuDetails == null) -> StringResourceIds.ph_start_trial_cta
                    else -> {
                        // Example: a Fallback offer has no product ID, so this is NONE and the
                        // button becomes ph_start_premium_cta; a Subscription with ID trial_7d_x
                        // gives SEVEN_DAYS and continues below.
                        val freeTrialPeriod = freeTrialPeriod(offer)
                        when {
                            (freeTrialPeriod == SubscriptionUtils.FreeTrialPeriod.NONE) -> StringResourceIds.ph_start_premium_cta
                            else -> {
                                // This override is only reached for offers that have a trial; a
                                // non-blank start_like_pro_text_trial wins over both the
                                // configured trial-length text and the generic trial text.
                                val mainCta = StringResourceIds.start_like_pro_text_trial

                                when {
                                    // If there is any custom phrase of CTA is set in strings.xml then always use it
                                    context.getString(mainCta).isNotBlank() -> mainCta

                                    // If enabled in the configuration,
                                    // then we use the duration of the trial set and decide the CTA
                                    configuration.get(PremiumHelperKeys.PH_SHOW_TRIAL_ON_CTA) -> {
                                        when (freeTrialPeriod) {
                                            SubscriptionUtils.FreeTrialPeriod.NONE -> StringResourceIds.ph_start_premium_cta
                                            SubscriptionUtils.FreeTrialPeriod.THREE_DAYS -> StringResourceIds.ph_start_3_day_trial_cta
                                            SubscriptionUtils.FreeTrialPeriod.SEVEN_DAYS -> StringResourceIds.ph_start_7_day_trial_cta
                                            SubscriptionUtils.FreeTrialPeriod.THIRTY_DAYS -> StringResourceIds.ph_start_30_day_trial_cta
                                        }
                                    }

                                    // Otherwise we don't show the duration of the trial
                                    else -> StringResourceIds.ph_start_trial_cta
                                }
                            }
                        }
                    }
                }
            }
        }

        // Follows the same flag check as the button: the one-time case shows a single purchase
        // price, otherwise the subscription's recurring price is wrapped in a period pattern.
        val priceText = when {
            (isOneTimeOfferAvailable && !isStartLikeAPro) -> {
                // Gives null when the subscription has no one-time purchase details or the offer
                // is Empty.
                when (offer) {
                    is Offer.Fallback -> "$10"
                    is Offer.Subscription -> offer.productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                    else -> null
                }
            }
            else -> {
                val priceFormat = PriceFormatter.PriceFormat.LONG
                AppLog.tag("PremiumHelper")
                AppLog.log("Formatting SKU price for offer: $offer")
                when (offer) {
                    is Offer.Subscription -> {
                        val skuDetails = offer.productDetails
                        val description =
                            skuDetails.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice

                        when {
                            // For subscriptions, a missing price gives an empty string rather than
                            // null.
                            description != null -> {
                                when {
                                    priceFormat == PriceFormatter.PriceFormat.SHORT -> description
                                    else -> {
                                        // The pattern is chosen from the SKU's period and period
                                        // count, and the price is passed as MessageFormat argument
                                        // 0.
                                        MessageFormat.format(
                                            priceFormatter.getPricePattern(
                                                SubscriptionUtils.getSubscriptionPeriod(offer.sku),
                                                SubscriptionUtils.getPeriodCount(offer.sku)
                                            ),
                                            description
                                        )
                                    }
                                }
                            }
                            else -> ""
                        }
                    }
                    is Offer.Fallback -> {
                        when {
                            priceFormat == PriceFormatter.PriceFormat.SHORT -> "$10"
                            else -> {
                                // A Fallback offer has no SKU, so null is passed for both period
                                // and count when picking the pattern.
                                MessageFormat.format(
                                    priceFormatter.getPricePattern(
                                        SubscriptionUtils.getSubscriptionPeriod(null),
                                        SubscriptionUtils.getPeriodCount(null)
                                    ),
                                    "$10"
                                )
                            }
                        }
                    }

                    is Offer.Empty -> ""
                }
            }
        }

        // The second offer supplies the old price only in the one-time case; with a single offer
        // or other flags this is null. The lambda's offer shadows the first offer above.
        val oldPriceText = offers.getOrNull(1)?.let { offer ->
            when {
                (isOneTimeOfferAvailable && !isStartLikeAPro) -> {
                    when (offer) {
                        is Offer.Fallback -> "$10"
                        is Offer.Subscription -> offer.productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                        else -> null
                    }
                }
                else -> null
            }
        }

        val termsUrl = configuration.get(PremiumHelperKeys.PH_TERMS_URL)
        val privacyUrl = configuration.get(PremiumHelperKeys.PH_PRIVACY_URL)

        return PhPremiumUiSuccess(
            isOneTimeOfferAvailable,
            isStartLikeAPro,
            ctaButtonText,
            priceText,
            oldPriceText,
            termsUrl,
            privacyUrl
        )
    }

    /**
     * Example: trial_3d_yearly gives THREE_DAYS and trial_0d gives NONE; Fallback (null ID),
     * Empty, a null offer and unmatched IDs all give NONE.
     */
    private fun freeTrialPeriod(offer: Offer?): SubscriptionUtils.FreeTrialPeriod {
        val productId: String? = when (offer) {
            is Offer.Subscription -> offer.productDetails.productId
            is Offer.Fallback -> null
            else -> return SubscriptionUtils.FreeTrialPeriod.NONE
        }

        return when {
            (productId?.startsWith("trial_0d") == true) -> SubscriptionUtils.FreeTrialPeriod.NONE
            (productId?.startsWith("trial_3d") == true) -> SubscriptionUtils.FreeTrialPeriod.THREE_DAYS
            (productId?.startsWith("trial_7d") == true) -> SubscriptionUtils.FreeTrialPeriod.SEVEN_DAYS
            (productId?.startsWith("trial_30d") == true) -> SubscriptionUtils.FreeTrialPeriod.THIRTY_DAYS
            else -> SubscriptionUtils.FreeTrialPeriod.NONE
        }
    }

    // Configured offer SKUs: the one-time offer pair when it applies, else the main offer
    fun getConfigValues(isOneTimeOfferAvailable: Boolean, isStartLikeAPro: Boolean): ArrayList<String> {
        // Example: in the one-time case this returns the values of PH_ONE_TIME_OFFER_SKU and
        // PH_ONE_TIME_OFFER_OLD_PRICE_SKU, in that order; otherwise listOfNotNull drops the null
        // and only the main offer SKU value remains. Each call builds a new ArrayList.
        return listOfNotNull(
            when {
                isOneTimeOfferAvailable && !isStartLikeAPro -> PremiumHelperKeys.PH_ONE_TIME_OFFER_SKU
                else -> PremiumHelperKeys.PH_MAIN_OFFER_SKU
            },
            when {
                isOneTimeOfferAvailable && !isStartLikeAPro -> PremiumHelperKeys.PH_ONE_TIME_OFFER_OLD_PRICE_SKU
                else -> null
            }
        ).mapTo(ArrayList()) { configuration.get(it) }
    }
}
