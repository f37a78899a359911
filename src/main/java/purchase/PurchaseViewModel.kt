package purchase

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.billinglib.BillingManager
import billing.ConnectResultHandler
import billing.PurchaseFlowSource
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import libraries.ErrorReporter

/**
 * The paywall's state: loads the details of its two products, keeps the chosen option, restores purchases
 * and hands the purchase results on as [PurchaseEvent]s.
 */
class PurchaseViewModel(application: Application) : AndroidViewModel(application) {

    val purchaseManager: BillingManager = BillingManager.getInstance(application)

    val productDetails = PaywallProductDetails(purchaseManager)

    val disposables = CompositeDisposable()

    var purchaseBundle: PurchaseFragmentBundle = PurchaseFragmentBundle()

    val purchaseViewStateLiveData = MutableLiveData(PurchaseViewState())

    //The last event not yet handled; the observer sets it back to null.
    val purchaseEventLiveData = MutableLiveData<PurchaseEvent?>()

    val timePreferences = TimePreferences(application)

    var countDownTimer: PurchaseCountDownTimer? = null

    //The remaining time of the discount offer.
    val countDownText = MutableLiveData<CountDownText>()

    init {
        loadProductDetails()
    }

    fun purchaseViewState(): PurchaseViewState = purchaseViewStateLiveData.value ?: PurchaseViewState()

    fun selectPro(isProSelected: Boolean) {
        purchaseViewStateLiveData.value = purchaseViewState().copy(isProSelected = isProSelected)
    }

    //Fetches the user's purchases from Google Play; the result says whether any subscription is owned.
    fun restorePurchases() {
        disposables.add(
            purchaseManager.reload()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isRestored ->
                    purchaseEventLiveData.value = PurchaseEvent.RestoreResultEvent(isRestored)
                }, { error ->
                    ErrorReporter.report(error)
                    purchaseEventLiveData.value = PurchaseEvent.RestoreResultEvent(false)
                })
        )
    }

    fun onPurchaseResult(skuDetails: SkuDetails, resource: Resource<PurchaseInfo>) {
        purchaseEventLiveData.value = PurchaseEvent.PurchaseResultEvent(skuDetails.sku, resource)
    }

    //Starts the purchase flow of the chosen option; without its details the purchase fails at once.
    fun startPurchaseFlow(activity: Activity) {
        val productId =
            if (purchaseViewState().isProSelected) productDetails.getProProductId() else productDetails.getStandardProductId()
        val skuDetails = purchaseViewState().purchaseModel?.skuDetails?.firstOrNull { it.sku == productId }
        if (skuDetails == null) {
            purchaseEventLiveData.value = PurchaseEvent.PurchaseResultEvent(
                productId,
                Resource.error(PurchaseInfo(null, PurchaseResult.ERROR), IllegalStateException("Billing is unavailable"))
            )
            return
        }
        disposables.add(
            purchaseManager.billingConnector.connect().doOnError(ConnectResultHandler)
                .andThen(Observable.defer(PurchaseFlowSource(purchaseManager, activity, skuDetails)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PurchaseResultConsumer(this, skuDetails)) { error ->
                    ErrorReporter.report(error)
                    onPurchaseResult(skuDetails, Resource.error(PurchaseInfo(null, PurchaseResult.ERROR), error))
                }
        )
    }

    private fun loadProductDetails() {
        val productIds = listOf(productDetails.getStandardProductId(), productDetails.getProProductId())
            .filter { it.isNotEmpty() }
            .distinct()
        disposables.add(
            purchaseManager.isBillingAvailable()
                .take(1)
                .flatMap { isAvailable ->
                    if (!isAvailable || productIds.isEmpty()) {
                        Observable.just(PurchaseModel(null, isAvailable))
                    } else {
                        purchaseManager.fetchSubscriptionDetails(productIds)
                            .filter { !it.isLoading }
                            .take(1)
                            .map { PurchaseModel(it.data, true) }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    purchaseViewStateLiveData.value = purchaseViewState().copy(purchaseModel = model)
                }, { error ->
                    ErrorReporter.report(error)
                })
        )
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        disposables.clear()
        super.onCleared()
    }
}
