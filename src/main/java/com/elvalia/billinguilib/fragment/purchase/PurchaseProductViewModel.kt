/*
 * Loads subscription offers from the billing layer and exposes them to the purchase screen as
 * LiveData. initialize checks billing availability, fetches details for the subscriptions the
 * billing manager declares, merges them with an empty in-app list through ProductCombiner, then
 * filters and sorts them and keeps the first two as options one and two. All state is one
 * immutable PurchaseProductViewModelState in stateLiveData, replaced only through updateState, and
 * viewState is mapped from it. onOptionSelected changes the selection afterwards, and onCleared
 * disposes the running fetch.
 */
package com.elvalia.billinguilib.fragment.purchase

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.BillingManager
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.Status
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.artisan.cartoon.photo.editor.R

import libraries.ErrorReporter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import org.threeten.bp.Period

import products.ProductCombiner
import products.SubscriptionProvider

class PurchaseProductViewModel(app: Application) : AndroidViewModel(app) {
    private val application = app
    val billingRepository = BillingManager.getInstance(app.applicationContext)
    private val subscriptionProvider = SubscriptionProvider(billingRepository)
    private val disposables = CompositeDisposable()
    /**
     * Starts from a default state instead of null, because updateState skips its transform when
     * the value is null, so without this no update would ever apply.
     */
    val stateLiveData = MutableLiveData(PurchaseProductViewModelState())
    /**
     * Recomputed through PurchaseProductViewModelViewStateClosure each time stateLiveData changes
     * while viewState has an active observer.
     */
    val viewState: LiveData<PurchaseProductViewState?> = stateLiveData.map(PurchaseProductViewModelViewStateClosure(this))

    fun initialize() {
        // The availability flag decides the stream: true switches to the subscription fetch, false
        // to an error that ends in the subscribe error handler.
        billingRepository.isBillingAvailable()
            .flatMap { isBillingAvailable ->
                if (isBillingAvailable) {
                    // Before this fetch starts, doOnSubscribe marks the state as loading and
                    // clears both options and any earlier error.
                    val billingManager = subscriptionProvider.billingManager
                    // In-app products are not fetched, only subscriptions
                    Observable.combineLatest(
                        Observable.just(Resource(Status.SUCCESS, arrayListOf(), null)),
                        billingManager.fetchSubscriptionDetails(
                            billingManager.subscriptionProducts.mapTo(ArrayList()) { it.productId },
                        ),
                        ProductCombiner(),
                    )
                } else {
                    // This error reaches the second subscribe lambda, which records
                    // BILLING_NOT_AVAILABLE.
                    Observable.error(IllegalStateException("No play services!"))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { updateState(stateLiveData) { copy(isFetchingSubscriptions = true, subscriptionOne = null, subscriptionTwo = null, error = PurchaseProductViewModelState.FetchingSubscriptionsError.NONE) } }
            .subscribe(
                { resource ->
                    if (resource.isSuccess()) {
                        // The loading flag is cleared first, so each success branch below only has
                        // to set options and error.
                        updateState(stateLiveData) { copy(isFetchingSubscriptions = false) }
                        val subscriptions = resource.data?.subscriptions.orEmpty()
                        // An empty list from the billing layer is shown as a connection error and
                        // also reported.
                        if (subscriptions.isEmpty()) {
                            updateState(stateLiveData) {
                                copy(
                                    subscriptionOne = null,
                                    subscriptionTwo = null,
                                    error = PurchaseProductViewModelState.FetchingSubscriptionsError.CONNECTION_ERROR,
                                )
                            }
                            val throwable = IllegalStateException("No subscriptions found!")
                            // Without a registered listener the problem is only logged, and the
                            // safe call below then reports nothing.
                            if (ErrorReporter.listener == null) {
                                Log.e(
                                    "LyrebirdErrorReporter",
                                    "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?",
                                )
                            }
                            ErrorReporter.listener?.reportError(throwable)
                        } else {
                            // Keep only the subscriptions this app declares
                            val appSubscriptionIds = billingRepository.subscriptionProducts.map { it.productId }
                            // Only details whose sku matches a declared product id survive, sorted
                            // by SubscriptionComparator. With three matches, only the first two
                            // after sorting are shown.
                            val filteredSubscriptions = subscriptions
                                .filter { sub -> appSubscriptionIds.contains(sub.skuDetails.sku) }
                                .sortedWith(SubscriptionComparator(SubscriptionSortSelector(this)))
                            // If one subscription matches, option two is null; if none match,
                            // takeIf yields null and the reporting branch below runs.
                            Pair(filteredSubscriptions.getOrNull(0), filteredSubscriptions.getOrNull(1))
                                .takeIf { it.first != null || it.second != null }
                                ?.let { (subOne, subTwo) ->
                                    updateState(stateLiveData) {
                                        // The first option is preselected so the screen always
                                        // starts with a choice when any option exists.
                                        copy(
                                            selectedSubscriptionId = subOne?.skuDetails?.sku ?: subTwo?.skuDetails?.sku,
                                            subscriptionOne = subOne,
                                            subscriptionTwo = subTwo,
                                            error = PurchaseProductViewModelState.FetchingSubscriptionsError.NONE,
                                        )
                                    }
                                }
                                ?: IllegalStateException("No subscriptions found match with app subscriptions!").also { throwable ->
                                    if (ErrorReporter.listener == null) {
                                        Log.e(
                                            "LyrebirdErrorReporter",
                                            "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?",
                                        )
                                    }
                                    ErrorReporter.listener?.reportError(throwable)
                                    // Same fallback as an empty fetch: both options cleared and a
                                    // connection error shown.
                                    updateState(stateLiveData) {
                                        copy(
                                            isFetchingSubscriptions = false,
                                            subscriptionOne = null,
                                            subscriptionTwo = null,
                                            error = PurchaseProductViewModelState.FetchingSubscriptionsError.CONNECTION_ERROR,
                                        )
                                    }
                                }
                        }
                    } else if (resource.isError()) {
                        // A resource that is neither success nor error leaves the state unchanged.
                        updateState(stateLiveData) {
                            copy(
                                isFetchingSubscriptions = false,
                                subscriptionOne = null,
                                subscriptionTwo = null,
                                error = PurchaseProductViewModelState.FetchingSubscriptionsError.CONNECTION_ERROR,
                            )
                        }
                    }
                },
                {
                    // Any upstream throwable lands here, including the missing play services case
                    // and fetch failures, and all are shown as billing not available.
                    updateState(stateLiveData) {
                        copy(
                            isFetchingSubscriptions = false,
                            subscriptionOne = null,
                            subscriptionTwo = null,
                            error = PurchaseProductViewModelState.FetchingSubscriptionsError.BILLING_NOT_AVAILABLE,
                        )
                    }
                },
            )
            .also { disposables.add(it) }
    }

    fun onOptionSelected(type: PurchaseProductViewState.OptionType) {
        // Without a state there is nothing to select from.
        val state = stateLiveData.value ?: return
        val subscription = when (type) {
            PurchaseProductViewState.OptionType.One -> state.subscriptionOne
            PurchaseProductViewState.OptionType.Two -> state.subscriptionTwo
        }
        // Choosing a slot that holds no subscription sets the selected id to null.
        updateState(stateLiveData) {
            copy(selectedSubscriptionId = subscription?.skuDetails?.sku)
        }
    }

    override fun onCleared() {
        // Disposing stops a pending fetch from writing state after the view model is gone.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    companion object {
        /**
         * Formats with the default locale's currency style but the product's own currency. For
         * example, 4_990_000 micros gives 4.99; in an en_US locale with USD, format(0.0) is
         * "$0.00", the symbol becomes "$", and the result is "$ 4.99".
         */
        fun formatPrice(skuDetails: SkuDetails): String {
            val currency = skuDetails.priceCurrencyCode
            val price = skuDetails.priceAmountMicros / 1_000_000.0
            val priceFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).also { it.currency = Currency.getInstance(currency) }
            val dollarValue = priceFormat.format(0.0)
            val dollarSignOnly = dollarValue.replace("0.00", "")
            return priceFormat.format(price).replace(dollarSignOnly, "$dollarSignOnly ")
        }

        /**
         * Returns only the days field of an ISO-8601 period: "P3D" gives 3, "P1W" gives 7, "P1M"
         * gives 0 because months stay in their own field, and unparsable text gives 0.
         */
        fun parseDays(period: String) =
            runCatching { Period.parse(period).days }.getOrDefault(0)

        private fun updateState(
            liveData: MutableLiveData<PurchaseProductViewModelState>,
            transform: PurchaseProductViewModelState.() -> PurchaseProductViewModelState,
        ) {
            // Uses setValue, so callers must be on the main thread; subscription results are
            // observed there for this reason.
            val currentState = liveData.value ?: return
            liveData.value = transform(currentState)
        }
    }

    /**
     * The when covers every SubscriptionType, so adding a type will not compile until it gets a
     * label here.
     */
    fun getSubscriptionLabel(subType: SubscriptionType): String = with(application) {
        when (subType) {
            SubscriptionType.WEEKLY -> getString(R.string.subscription_weekly_label)
            SubscriptionType.MONTHLY -> getString(R.string.subscription_monthly_label)
            SubscriptionType.SIX_MONTHLY -> getString(R.string.subscription_six_monthly_label)
            SubscriptionType.YEARLY -> getString(R.string.subscription_yearly_label)
        }
    }
}
