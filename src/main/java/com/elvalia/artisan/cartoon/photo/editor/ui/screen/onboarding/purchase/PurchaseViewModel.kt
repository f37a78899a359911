/*
 * Keeps all paywall state in one PurchasePageState held in pageState, and viewStateLiveData maps
 * each state into the PurchaseItem the screen binds. Construction starts a chain: billing
 * availability is read once, and only if billing is available are the subscription details loaded.
 * Availability, details, purchases and restores run on the io scheduler and are delivered on the
 * main thread, where the results go to the closure classes. Each failure is reported to
 * ErrorReporter and then passed on as false or as an error Resource. All subscriptions are held in
 * disposables, which are cleared when the model is cleared.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.options.PaywallTestType
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import libraries.ErrorReporter
import paywall.PaywallRepository
import products.SubscriptionProduct
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

/**
 * The onboarding paywall: whether billing is available, the two packages (with and without a free trial),
 * the chosen one, its purchase, and the restore of owned subscriptions.
 */
class PurchaseViewModel @Inject constructor(
    application: Application,
    val paywallRepository: PaywallRepository
) : AndroidViewModel(application) {

    val analytics = PurchaseAnalytics()

    val disposables = CompositeDisposable()

    val pageState = MutableLiveData(PurchasePageState())

    val restoreState = MutableLiveData<Resource<Boolean>?>()

    /**
     * Each pageState update yields a new PurchaseItem, computed only while the LiveData has an
     * active observer.
     */
    val viewStateLiveData: LiveData<PurchaseItem> = pageState.map { purchaseItem(it) }

    /**
     * A read-only view of restoreState for the screen.
     */
    val restoreResultLiveData: LiveData<Resource<Boolean>?> = restoreState

    init {
        loadPlayBillingAvailability()
    }

    /**
     * Falls back to a default state if pageState holds null, so callers can always call copy on
     * the result.
     */
    fun currentState(): PurchasePageState = pageState.value ?: PurchasePageState()

    fun selectPackage(withFreeTrial: Boolean) {
        // Only the selection changes; setting value this way must happen on the main thread.
        pageState.value = currentState().copy(isFreeTrialSelected = withFreeTrial)
    }

    fun restoreSubscription() {
        // Loading is published before the repository answers, so the screen can show progress
        // right away.
        restoreState.value = Resource.loading(null)
        // take(1) keeps only the first restore result and then ends the subscription.
        disposables.add(
            paywallRepository.restore()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    PurchaseViewModelRestoreSubscriptionClosure(this).invoke(it)
                }, { error ->
                    ErrorReporter.report(error)
                    // An error is reported and then handled as an unsuccessful restore, with the
                    // value false.
                    PurchaseViewModelRestoreSubscriptionClosure(this).invoke(false)
                })
        )
    }

    //Purchases the package with or without the free trial; without its details the purchase fails at once.
    fun startPurchase(activity: Activity, withFreeTrial: Boolean) {
        // Takes the first SKU whose free-trial presence matches the request: true picks the first
        // SKU with a non-empty freeTrialPeriod, and false picks the first SKU with an empty one.
        val skuDetail = currentState().subscriptions?.data
            ?.firstOrNull { it.freeTrialPeriod.isNotEmpty() == withFreeTrial }
        // Null when the details are not loaded, have failed, or have no matching SKU; the error is
        // stored as the purchase result and the repository is not called.
        if (skuDetail == null) {
            pageState.value = currentState().copy(
                purchase = Resource.error(
                    PurchaseInfo(null, PurchaseResult.ERROR),
                    IllegalStateException("The subscription details are not loaded")
                )
            )
            return
        }
        // Uses the label of the product whose id equals the SKU, or else the raw SKU id; for
        // example, a SKU equal to TEST_4's topSubId gives the weekly label.
        val subName = subscriptionDetails.firstOrNull { it.productId == skuDetail.sku }
            ?.let { typeName(it.subscriptionType) } ?: skuDetail.sku
        // One closure handles both success and error, so every outcome takes the same path.
        val closure = PurchaseViewModelStartPurchaseClosure(this, subName, skuDetail)
        disposables.add(
            paywallRepository.purchase(activity, skuDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ closure.invoke(it) }, { error ->
                    ErrorReporter.report(error)
                    // A stream error is wrapped like a failed purchase, with PurchaseResult.ERROR
                    // and no data.
                    closure.invoke(Resource.error(PurchaseInfo(null, PurchaseResult.ERROR), error))
                })
        )
    }

    /**
     * The when has to cover every SubscriptionType, so a new type without a branch stops this from
     * compiling.
     */
    fun typeName(type: SubscriptionType): String = getApplication<Application>().getString(
        when (type) {
            SubscriptionType.WEEKLY -> R.string.subscription_weekly_label
            SubscriptionType.MONTHLY -> R.string.subscription_monthly_label
            SubscriptionType.SIX_MONTHLY -> R.string.subscription_six_monthly_label
            SubscriptionType.YEARLY -> R.string.subscription_yearly_label
        }
    )

    private fun loadPlayBillingAvailability() {
        disposables.add(
            paywallRepository.isBillingAvailable()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isAvailable ->
                    PurchaseViewModelLoadPlayBillingAvailabilityClosure(this).invoke(isAvailable)
                    // Details are requested only after billing is known to be available; otherwise
                    // subscriptions stays null.
                    if (isAvailable) loadSubscriptionData()
                }, { error ->
                    ErrorReporter.report(error)
                    // An error counts as billing being unavailable, so the details are never
                    // loaded.
                    PurchaseViewModelLoadPlayBillingAvailabilityClosure(this).invoke(false)
                })
        )
    }

    private fun loadSubscriptionData() {
        // The loading state is set first, so the screen sees progress while the repository works.
        pageState.value = currentState().copy(subscriptions = Resource.loading(null))
        // The filter drops loading emissions, so take(1) keeps the first finished result, success
        // or error, and then unsubscribes.
        disposables.add(
            paywallRepository.details()
                .filter { !it.isLoading }
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    PurchaseViewModelLoadSubscriptionDataClosure(this).invoke(it)
                }, { error ->
                    ErrorReporter.report(error)
                    // A stream error becomes an error Resource with no data.
                    PurchaseViewModelLoadSubscriptionDataClosure(this).invoke(Resource.error(null, error))
                })
        )
    }

    /**
     * Monthly summary fields fill the popular package and annual fields fill the other one; with
     * no summary, the strings are empty and the resource ids are -1, the same as the
     * SubscriptionDetails defaults.
     */
    private fun purchaseItem(state: PurchasePageState): PurchaseItem {
        val summary = state.planSummary
        return PurchaseItem(
            subscriptionDetails = SubscriptionDetails(
                title = summary?.monthlyPeriodStringRes.orEmpty(),
                description = summary?.annualPeriodStringRes.orEmpty(),
                freeTrialPeriod = summary?.monthlyFreeTrialDuration.orEmpty(),
                popularPriceTextRes = summary?.monthlyPeriodStringId ?: -1,
                popularPrice = summary?.monthlyPriceText.orEmpty(),
                otherPriceTextRes = summary?.annualPeriodStringId ?: -1,
                otherPrice = summary?.annualPriceText.orEmpty()
            ),
            skuDetailsResource = state.subscriptions,
            isBillingAvailable = state.isPlayBillingAvailable,
            purchaseResource = state.purchase,
            isFreeTrialSelected = state.isFreeTrialSelected
        )
    }

    override fun onCleared() {
        // Disposes every running subscription, so no result reaches a cleared ViewModel.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        //The packages of the paywall: the popular one first.
        @JvmStatic
        val subscriptionDetails: List<SubscriptionProduct> = listOf(
            SubscriptionProduct(PaywallTestType.TEST_4.topSubId, SubscriptionType.WEEKLY),
            SubscriptionProduct(PaywallTestType.TEST_4.otherSubId, SubscriptionType.YEARLY)
        )

        //The price format of a period ("%1$s / week").
        @JvmStatic
        fun typeId(type: SubscriptionType): Int = when (type) {
            SubscriptionType.WEEKLY -> R.string.purchase_price_per_week
            SubscriptionType.MONTHLY -> R.string.purchase_price_per_month
            SubscriptionType.SIX_MONTHLY -> R.string.purchase_price_per_six_months
            SubscriptionType.YEARLY -> R.string.purchase_price_per_year
        }

        @JvmStatic
        fun formatPrice(price: Double, currencyCode: String): String {
            // Starts from the device locale's currency format.
            val format = NumberFormat.getCurrencyInstance()
            // Currency.getInstance throws for an unknown code, and runCatching then keeps the
            // locale's currency; for example, 4.99 with "USD" in a US locale gives $4.99.
            runCatching { format.currency = Currency.getInstance(currencyCode) }
            return format.format(price)
        }
    }
}
