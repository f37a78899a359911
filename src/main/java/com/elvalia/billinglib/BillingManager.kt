package com.elvalia.billinglib

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.client.BillingClientProvider
import com.elvalia.billinglib.datasource.acknowledge.AcknowledgeDataSource
import com.elvalia.billinglib.datasource.purchased.PurchasedDatabase
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedLocalDataSource
import com.elvalia.billinglib.datasource.purchased.inapps.remote.InAppPurchasedRemoteDataSource
import com.elvalia.billinglib.datasource.purchased.subscriptions.local.SubscriptionPurchasedLocalDataSource
import com.elvalia.billinglib.datasource.purchased.subscriptions.remote.SubscriptionPurchasedRemoteDataSource
import com.elvalia.billinglib.repository.acknowledge.AcknowledgeRepository
import com.elvalia.billinglib.repository.purchased.inapps.InAppPurchasedRepository
import com.elvalia.billinglib.repository.purchased.subscriptions.SubscriptionPurchaseMapper
import com.elvalia.billinglib.repository.purchased.subscriptions.SubscriptionsPurchasedRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import products.SubscriptionProduct

/**
 * The app's access to Google Play Billing: the subscriptions it sells, their details, the purchase flow,
 * and the purchases the user owns (kept in the purchased database).
 */
class BillingManager internal constructor(
    val context: Context,
    internal val billingConnector: BillingClientProvider,
    database: PurchasedDatabase
) {
    val preferenceStore = PreferenceStore(context)

    //The subscriptions the app sells.
    var subscriptionProducts: List<SubscriptionProduct> = emptyList()
        private set

    private val inAppRemoteDataSource = InAppPurchasedRemoteDataSource(billingConnector)
    private val subscriptionRemoteDataSource = SubscriptionPurchasedRemoteDataSource(billingConnector)
    private val inAppLocalDataSource = InAppPurchasedLocalDataSource(database.getInAppPurchasedDao())
    private val subscriptionLocalDataSource = SubscriptionPurchasedLocalDataSource(database.getSubscriptionPurchasedDao())

    val inAppPurchasedRepository = InAppPurchasedRepository(inAppRemoteDataSource, inAppLocalDataSource)
    val subscriptionsPurchasedRepository =
        SubscriptionsPurchasedRepository(subscriptionRemoteDataSource, subscriptionLocalDataSource, SubscriptionPurchaseMapper())
    val acknowledgeRepository =
        AcknowledgeRepository(AcknowledgeDataSource(billingConnector, inAppLocalDataSource, subscriptionLocalDataSource))

    fun setProducts(products: List<SubscriptionProduct>) {
        subscriptionProducts = products.toList()
        loadFreeTrialPreferences()
    }

    //Emits whether Google Play Billing can be used on this device.
    fun isBillingAvailable(): Observable<Boolean> = billingConnector.isServiceAvailable()

    fun fetchSubscriptionDetails(productIds: List<String>): Observable<Resource<List<SkuDetails>>> =
        billingConnector.connect().andThen(subscriptionRemoteDataSource.fetchSubscriptionDetails(productIds))

    fun fetchInAppDetails(productIds: List<String>): Observable<Resource<List<SkuDetails>>> =
        billingConnector.connect().andThen(inAppRemoteDataSource.fetchInAppDetails(productIds))

    /**
     * Fetches the owned purchases from Google Play, stores them, acknowledges the new ones, then emits whether
     * the given product (any product for an empty id) is owned. Emits false when billing is unavailable.
     */
    fun fetchPurchases(productId: String): Observable<Boolean> =
        isBillingAvailable().flatMap { isAvailable ->
            if (!isAvailable) {
                Observable.just(false)
            } else {
                billingConnector.connect()
                    .andThen(inAppPurchasedRepository.observeInAppPurchases().ignoreElements())
                    .andThen(subscriptionsPurchasedRepository.observeSubscriptionPurchases().ignoreElements())
                    .andThen(acknowledgeRepository.checkAcknowledges().onErrorComplete())
                    .andThen(Observable.fromCallable { isPurchased(productId) }.subscribeOn(Schedulers.io()))
            }
        }

    //Fetches the purchases and stores whether the user owns any.
    fun reload(): Observable<Boolean> = fetchPurchases("").doOnNext { KasaReloadClosure(this).invoke(it) }

    //Emits whether a subscription is stored as owned.
    fun isSubscribed(): Observable<Boolean> = subscriptionsPurchasedRepository.hasAnySubscription().toObservable()

    /**
     * Starts the purchase flow of a subscription and emits its progress and result; a bought subscription
     * makes the user pro.
     */
    fun purchase(activity: Activity, skuDetails: SkuDetails): Observable<Resource<PurchaseInfo>> =
        subscriptionRemoteDataSource.purchase(activity, skuDetails)
            .doOnNext { KasaPurchaseClosure4x1(this).invoke(it) }

    //Starts the purchase flow of an in-app product and emits its progress and result.
    fun purchaseInApp(activity: Activity, skuDetails: SkuDetails): Observable<Resource<PurchaseInfo>> =
        inAppRemoteDataSource.purchase(activity, skuDetails)
            .doOnNext { KasaPurchaseClosure2x1(this).invoke(it) }

    //Stores the purchases after a successful purchase.
    fun onPurchaseSuccess() {
        fetchPurchases("")
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    //Stores the free-trial days of the first subscription.
    fun loadFreeTrialPreferences() {
        val productIds = subscriptionProducts.map { it.productId }
        if (productIds.isEmpty()) return
        isBillingAvailable()
            .filter { it }
            .flatMap { fetchSubscriptionDetails(productIds) }
            .filter { KasaLoadFreeTrialPreferencesClosure1x1.invoke(it) }
            .map { KasaLoadFreeTrialPreferencesClosure1x2.invoke(it).orEmpty() }
            .subscribeOn(Schedulers.io())
            .subscribe({ details ->
                KasaLoadFreeTrialPreferencesClosure1x4(this).invoke(KasaLoadFreeTrialPreferencesClosure1x3.invoke(details))
            }, {})
    }

    private fun isPurchased(productId: String): Boolean {
        val productIds = subscriptionLocalDataSource.getSubscriptionPurchases().map { it.productId } +
            inAppLocalDataSource.getInAppPurchases().map { it.productId }
        return if (productId.isEmpty()) productIds.isNotEmpty() else productId in productIds
    }

    companion object {
        @Volatile
        private var INSTANCE: BillingManager? = null

        @JvmStatic
        fun getInstance(context: Context): BillingManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingManager(
                    context.applicationContext,
                    BillingClientProvider(context.applicationContext),
                    PurchasedDatabase.getInstance(context.applicationContext)
                ).also { INSTANCE = it }
            }
    }
}
