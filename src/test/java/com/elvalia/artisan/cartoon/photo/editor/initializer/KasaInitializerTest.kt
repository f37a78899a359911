/*
 * Checks that KasaInitializer's create configures the BillingManager singleton with the weekly8
 * and yearly8b subscriptions, exposes that same manager as kasa, and declares no dependencies.
 */
package com.elvalia.artisan.cartoon.photo.editor.initializer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elvalia.billinglib.BillingManager
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import products.SubscriptionProduct

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KasaInitializerTest {

    @Test
    fun setsTheWeeklyAndYearlySubscriptionsOnTheBillingManager() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val initializer = KasaInitializer()
        initializer.create(app)
        // List equality expects the weekly product before the yearly one.
        assertEquals(
            listOf(SubscriptionProduct("weekly8", SubscriptionType.WEEKLY), SubscriptionProduct("yearly8b", SubscriptionType.YEARLY)),
            BillingManager.getInstance(app).subscriptionProducts
        )
        assertEquals(BillingManager.getInstance(app), initializer.kasa)
        assertEquals(emptyList<Any>(), initializer.dependencies())
    }
}
