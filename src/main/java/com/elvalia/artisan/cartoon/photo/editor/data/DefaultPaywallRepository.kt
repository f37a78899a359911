/*
 * Keeps the premium flag in a StateFlow that is read from PurchaseChecker when the singleton is
 * built and read again only by refreshPurchaseState. Product details, purchases and restores go
 * through BillingManager. Purchase and restore results are also handed to callback objects built
 * with this repository. details and restore turn failures into emitted values rather than stream
 * errors.
 */
package com.elvalia.artisan.cartoon.photo.editor.data

import android.app.Activity
import android.app.Application
import billing.PurchaseChecker
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.BillingManager
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.Resource
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import paywall.PaywallRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [PaywallRepository] over the billing library: the premium state follows the stored purchase flag and is
 * refreshed after each purchase and restore.
 */
@Singleton
class DefaultPaywallRepository @Inject constructor(
    val application: Application,
    private val billingManager: BillingManager
) : PaywallRepository {

    /**
     * PurchaseChecker is read once here, and collectors see later changes only when
     * refreshPurchaseState runs.
     */
    private val premium = MutableStateFlow(PurchaseChecker.isPurchased(application))

    override fun premiumState(): StateFlow<Boolean> = premium

    fun refreshPurchaseState() {
        premium.value = PurchaseChecker.isPurchased(application)
    }

    override fun isBillingAvailable(): Observable<Boolean> = billingManager.isBillingAvailable()

    override fun details(): Observable<Resource<List<SkuDetails>>> {
        // The product ids are read when details() is called, not when the returned Observable is
        // subscribed.
        val productIds = billingManager.subscriptionProducts.map { it.productId }
        // Only the first availability value counts: if it is false or there are no ids, one error
        // Resource with null data is emitted and nothing is fetched.
        return billingManager.isBillingAvailable()
            .take(1)
            .flatMap { isAvailable ->
                if (!isAvailable || productIds.isEmpty()) {
                    Observable.just(Resource.error<List<SkuDetails>>(null, IllegalStateException("Billing is unavailable")))
                } else {
                    billingManager.fetchSubscriptionDetails(productIds)
                }
            }
            .onErrorReturn { Resource.error(null, it) }
    }

    override fun purchase(activity: Activity, skuDetails: SkuDetails): Observable<Resource<PurchaseInfo>> =
        billingManager.purchase(activity, skuDetails)
            .doOnNext { PurchaseSubscriptionCallback(this).invoke(it) }

    override fun restore(): Observable<Boolean> =
        billingManager.reload()
            .take(1)
            .onErrorReturnItem(false)
            .doOnNext { RestoreSubscriptionCallback(this).invoke(it) }
}
