/*
 * Checks how PaywallUiMapper turns billing offers into paywall texts: the CTA string resource, the
 * price text and the old price text. Offers wrap real ProductDetails objects created by reflection
 * from JSON, so the mapper reads the same fields a store response holds. The mapper is built with
 * a PriceFormatter and a Configuration made from default PremiumHelper settings. The tests also
 * check which ids getConfigValues returns for two flag combinations and how SubscriptionUtils maps
 * ids to periods.
 */
package com.telriro.premium.base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.ProductDetails
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.billing.Offer
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.util.PriceFormatter
import com.telriro.premiumhelper.util.SubscriptionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallUiMapperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val mapper = PaywallUiMapper(
        app, PriceFormatter(app), Configuration(app, PremiumHelperConfiguration.Builder(app).build())
    )

    private fun details(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance(json)

    /**
     * Builds one pricing phase per price, in the order given, each with billing period P1W. For
     * example, ("Free", "$4.99") makes a free first phase followed by a paid one.
     */
    private fun subscription(productId: String, vararg prices: String) = Offer.Subscription(
        productId,
        details(
            """{"productId":"$productId","type":"subs","title":"t","name":"n","description":"d",
            "subscriptionOfferDetails":[{"basePlanId":"b","offerIdToken":"token","offerTags":[],"pricingPhases":[""" +
                prices.joinToString(",") {
                    """{"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"$it","billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}"""
                } + "]}]}"
        )
    )

    /**
     * Builds a one-time in-app product, still wrapped as Offer.Subscription, whose single price
     * sits in oneTimePurchaseOfferDetails.
     */
    private fun inApp(productId: String, price: String) = Offer.Subscription(
        productId,
        details(
            """{"productId":"$productId","type":"inapp","title":"t","name":"n","description":"d",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":1,"priceCurrencyCode":"USD","formattedPrice":"$price"}}"""
        )
    )

    @Test
    fun ctaAndPriceTexts_followTrialLengthAndPeriod() {
        val trial = mapper.toUiSuccess(listOf(subscription("trial_7d_weekly", "Free", "$4.99")), false, true)
        // With a free first phase under the trial_7d_weekly id, the CTA is the 7-day trial string
        // and the price text shows the paid phase per week.
        assertEquals(R.string.ph_start_7_day_trial_cta, trial.ctaButtonText)
        assertEquals("$4.99 / week", trial.priceText)
        assertNull(trial.oldPriceText)

        val plain = mapper.toUiSuccess(listOf(subscription("premium_3_months", "$9.99")), false, false)
        assertEquals(R.string.ph_start_premium_cta, plain.ctaButtonText)
        // Every phase here says P1W, so the "/ 3 months" suffix follows the product id rather than
        // billingPeriod.
        assertEquals("$9.99 / 3 months", plain.priceText)

        assertEquals(SubscriptionUtils.SubscriptionPeriod.YEARLY, SubscriptionUtils.getSubscriptionPeriod("yearly8b"))
        assertEquals(SubscriptionUtils.SubscriptionPeriod.NONE, SubscriptionUtils.getSubscriptionPeriod("lifetime"))
    }

    @Test
    fun oneTimeOffer_showsSpecialPriceAndOldPrice_onlyOnRelaunch() {
        val offers = listOf(inApp("offer_sku", "$19.99"), inApp("old_sku", "$39.99"))
        // The first one-time offer supplies the price and the second supplies the old price.
        val relaunch = mapper.toUiSuccess(offers, true, false)
        assertEquals(R.string.ph_get_special_price, relaunch.ctaButtonText)
        assertEquals("$19.99", relaunch.priceText)
        assertEquals("$39.99", relaunch.oldPriceText)
        // The second flag changes the expected ids: false gives yearly8b and weekly8, and true
        // gives only yearly8b.
        assertEquals(listOf("yearly8b", "weekly8"), mapper.getConfigValues(true, false))

        val startLikePro = mapper.toUiSuccess(offers, true, true)
        // Setting the last flag on the same offers removes the old price.
        assertNull(startLikePro.oldPriceText)
        assertEquals(listOf("yearly8b"), mapper.getConfigValues(true, true))
    }
}
