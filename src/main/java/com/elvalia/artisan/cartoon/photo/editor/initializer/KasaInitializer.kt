/*
 * At startup, gets the billing manager and paywall repository from the app component, registers a
 * weekly and a yearly subscription, then starts a background paywall-details fetch whose result is
 * discarded.
 */
package com.elvalia.artisan.cartoon.photo.editor.initializer

import android.content.Context
import androidx.startup.Initializer
import com.elvalia.billinglib.BillingManager
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import di.AppComponent
import di.ComponentLocator
import io.reactivex.schedulers.Schedulers
import paywall.PaywallRepository
import javax.inject.Inject
import products.SubscriptionProduct

class KasaInitializer : Initializer<Unit> {

    @Inject
    lateinit var kasa: BillingManager

    @Inject
    lateinit var paywallRepository: PaywallRepository

    override fun create(context: Context) {
        val appComponent: AppComponent = ComponentLocator.appComponent(context)

        // Filled directly from the component's providers, so create needs no separate inject call.
        kasa = appComponent.billingManagerProvider.get()
        paywallRepository = appComponent.paywallRepositoryProvider.get()

        try {
            val subs: MutableList<SubscriptionProduct> = mutableListOf()
            subs.add(SubscriptionProduct("weekly8", SubscriptionType.WEEKLY))
            subs.add(SubscriptionProduct("yearly8b", SubscriptionType.YEARLY))
            // Products are set before the details request starts.
            kasa.setProducts(subs)

            // The try block only catches exceptions thrown while building or subscribing; errors
            // the stream emits later on the io thread are not caught here.
            paywallRepository.details()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // the emitted value is not used
                }
        } catch (ex: Exception) {
            //ignore
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()
}
