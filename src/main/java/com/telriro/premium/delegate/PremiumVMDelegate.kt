/*
 * Drives a premium paywall screen. It loads offers for a list of SKUs on the IO dispatcher, maps
 * them into screen state published through a StateFlow, starts purchases and turns their billing
 * results into UI state, and sends one-shot navigation events through a buffered channel.
 * availableOffers is the state these parts share: loadOffers fills it, and purchase and onContinue
 * read it, so purchase(activity) does nothing until a load has produced at least one offer. The
 * screen type decides which analytics are logged, the source label, and where onContinue
 * navigates.
 */
package com.telriro.premium.delegate

import android.app.Activity

import androidx.core.os.bundleOf

import kotlinx.coroutines.CoroutineScope

import tracking.PerformanceTracker

import com.telriro.premium.base.LoadError
import com.telriro.premium.base.LoadResult
import com.telriro.premium.base.PremiumNavigationEvent
import com.telriro.premium.base.PurchaseStatus
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.billing.AlreadyOwned
import com.telriro.premiumhelper.billing.Offer
import com.telriro.premiumhelper.billing.PurchaseResult
import com.telriro.premiumhelper.billing.TimeoutError
import com.telriro.premiumhelper.billing.UserCanceled
import com.telriro.premiumhelper.billing.UserMissedConsent
import com.telriro.premiumhelper.util.PaywallType
import com.telriro.premiumhelper.util.theme.UiMode
import com.telriro.premiumhelper.util.valueOrNull

import logging.AppLog

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.CopyOnWriteArrayList

/**
 * SS is whatever uiMapper builds from the loaded offers, and premiumHelper falls back to the
 * shared singleton when no instance is passed.
 */
class PremiumVMDelegate<SS>(
    private val scope: CoroutineScope,
    private val args: PremiumArgs,
    val premiumHelper: PremiumHelper = PremiumHelper.getInstance(),
    val paywallType: PaywallType,
    val layoutId: String?,
    val screenMode: UiMode
) : PremiumStateHolder<SS> {

    private val perfTracker = PerformanceTracker.getInstance()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Stays Loading until a load yields at least one offer. An empty result or an exception leaves
     * it unchanged, and purchase results later replace it with Success(null) or Error.
     */
    private val _uiState = MutableStateFlow<LoadResult<SS>>(LoadResult.Loading)
    override val uiState: StateFlow<LoadResult<SS>> = _uiState.asStateFlow()

    /**
     * A buffered channel lets the non-suspending trySend calls in onContinue succeed without a
     * collector. receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<PremiumNavigationEvent>(Channel.BUFFERED)
    override val events = _events.receiveAsFlow()

    /**
     * Kept so that starting a new purchase cancels the collection of the previous one.
     */
    private var purchaseJob: Job? = null
    /**
     * Written from the IO coroutine in loadOffers and read from purchase and onContinue on other
     * threads, so it uses a copy-on-write list.
     */
    private val availableOffers = CopyOnWriteArrayList<Offer>()

    val screenType = args.screenType
    /**
     * For example, a RELAUNCH screen with a null args.source gets "relaunch", and START_LIKE_PRO
     * always gets "onboarding". The value becomes purchaseSource and is also passed to
     * onPaywallShown.
     */
    private val source = if (screenType == PremiumScreenType.START_LIKE_PRO) "onboarding"
    else args.source ?: "relaunch"

    /**
     * Runs once per delegate instance, so a recreated delegate logs the onboarding paywall again.
     */
    init {
        if (screenType == PremiumScreenType.START_LIKE_PRO) {
            premiumHelper.analytics.onSubscriptionsShown()
        }
    }


    /**
     * On the onboarding screen it marks onboarding complete, logs that, and opens the next
     * activity. On relaunch it notifies relaunchHelper and then closes the screen.
     */
    fun onContinue(purchaseStatus: PurchaseStatus?) {
        when (screenType) {
            PremiumScreenType.START_LIKE_PRO -> {
                // apply() saves the flag asynchronously and does not report failures.
                premiumHelper.preferences.sharedPreferences.edit()
                    .putBoolean("is_onboarding_complete", true)
                    .apply()

                val firstOffer = availableOffers.firstOrNull()
                // isLoaded is true only when the first offer is Offer.Subscription with product details.
                // An empty list gives false.
                val isLoaded = (firstOffer as? Offer.Subscription)?.productDetails != null

                premiumHelper.analytics.logEvent(
                    "Onboarding_complete",
                    bundleOf(
                        "sku" to premiumHelper.analytics.configuration.get(PremiumHelperKeys.PH_MAIN_SKU),
                        "offer_loaded" to isLoaded
                    )
                )

                // If the chosen activity class is null, the screen closes instead of opening a new
                // one.
                val activityToStart = if (premiumHelper.isOnboardingCompleted()) {
                    premiumHelper.configuration.appConfig.mainActivityClass
                } else {
                    premiumHelper.configuration.appConfig.introActivityClass
                }

                if (activityToStart == null) {
                    _events.trySend(PremiumNavigationEvent.CloseScreen)
                } else {
                    _events.trySend(PremiumNavigationEvent.OpenNewScreen(activityToStart))
                }
            }
            PremiumScreenType.RELAUNCH -> {
                premiumHelper.relaunchHelper.onPostPurchase()
                _events.trySend(PremiumNavigationEvent.CloseScreen)
            }
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls clear and refill the same
     * availableOffers list.
     */
    fun loadOffers(
        skuProvider: suspend () -> List<String>,
        uiMapper: (List<Offer>) -> SS,
        onOffersLoaded: (suspend () -> Unit)? = null
    ) {
        scope.launch(ioDispatcher) {
            try {
                // A nonzero finishTime left by an earlier load marks this one as a repeated load.
                perfTracker.session?.let { tracker ->
                    tracker.startTime = System.currentTimeMillis()
                    tracker.isRepeatedLoad = tracker.finishTime != 0L
                }

                perfTracker.session?.screenName =
                    if (screenType == PremiumScreenType.START_LIKE_PRO) "start_like_pro" else "relaunch"

                val skus = skuProvider.invoke()
                // Cleared before fetching, so a reload that finds no offers leaves the list empty
                // and purchase(activity) becomes a no-op.
                availableOffers.clear()

                // SKU order is kept, and the first surviving offer is treated as primary. Null
                // results and Offer.Empty are dropped and logged, so fewer offers than SKUs
                // may reach uiMapper.
                val fetchedOffers = skus.mapNotNull { sku ->
                    premiumHelper.billing.getOffer(sku).valueOrNull()
                        .takeIf { it != null && it !is Offer.Empty }
                        ?: run {
                            AppLog.logError("[PREMIUM_DELEGATE] failed to load offer for sku: $sku")
                            null
                        }
                }

                // Offers are added in one batch after every SKU has been tried, so readers never
                // see a partial list from this load.
                availableOffers.addAll(fetchedOffers)

                if (availableOffers.isNotEmpty()) {
                    val primaryOffer = availableOffers.first()

                    // Analytics
                    if (screenType == PremiumScreenType.RELAUNCH) {
                        // Only the relaunch screen reports the loaded primary SKU; onboarding
                        // reported its own event in init.
                        premiumHelper.analytics.onRelaunchSkuLoaded(primaryOffer.sku)
                    }

                    // Update UI
                    val uiData = uiMapper.invoke(availableOffers)
                    _uiState.value = LoadResult.Success(uiData)

                    premiumHelper.analytics.onPaywallShown(
                        primaryOffer.sku,
                        source,
                        paywallType,
                        layoutId,
                        screenMode
                    )

                    // Timers made here need the main thread's looper.
                    withContext(Dispatchers.Main.immediate) { onOffersLoaded?.invoke() }
                } else {
                    AppLog.logInfo("[PREMIUM_DELEGATE] no offers fetched")
                }
            } catch (e: Exception) {
                AppLog.logException(e, "[PREMIUM_DELEGATE] exception")
            } finally {
                // Runs on success, on an empty result and on an exception, so every load is closed
                // in the tracker.
                perfTracker.finishLoading()
            }
        }
    }

    /**
     * Buys the primary offer, the first one in SKU order, and does nothing when no offers have
     * loaded.
     */
    fun purchase(activity: Activity) {
        availableOffers.firstOrNull()?.let { purchase(activity, it) }
    }

    fun purchase(activity: Activity, offer: Offer) {
        premiumHelper.analytics.purchaseSource = source

        premiumHelper.analytics.logEvent(
            "Purchase_started",
            bundleOf(
                "offer" to source,
                "sku" to offer.sku,
                "paywall_type" to paywallType.value,
                "layout_id" to (layoutId ?: ""),
                "screen_mode" to screenMode.value
            )
        )

        // In debug mode, an offer with an empty SKU skips billing and goes straight to onContinue
        // with a null status.
        if (premiumHelper.configuration.appConfig.isDebugMode && offer.sku.isEmpty()) {
            onContinue(null)
            return
        }

        // Cancelling first keeps results of an abandoned purchase flow from updating state or
        // navigating.
        purchaseJob?.cancel()

        // Runs on the scope's own dispatcher, not ioDispatcher, because the billing flow is
        // started with the Activity.
        purchaseJob = scope.launch {
            premiumHelper.billing.purchase(activity, offer).collect(
                object : FlowCollector<PurchaseResult> {
                    override suspend fun emit(purchaseResult: PurchaseResult) {
                        // Each billing result replaces the whole state. For example, UserCanceled
                        // yields Success(null), while an unrecognised error yields
                        // Error(BillingNotReady("Purchase failed")).
                        _uiState.update {
                            when (purchaseResult) {
                                is PurchaseResult.Failure -> {
                                    when (purchaseResult.error) {
                                        // Timeouts get their own message but the same
                                        // BillingNotReady type as other failures.
                                        TimeoutError -> LoadResult.Error(
                                            LoadError.BillingNotReady("Billing timeout during purchase", purchaseResult.error)
                                        )

                                        UserCanceled, UserMissedConsent -> LoadResult.Success(payload = null)

                                        // An item that is already owned counts as a successful
                                        // purchase, so the user moves on instead of seeing an
                                        // error.
                                        AlreadyOwned -> {
                                            onContinue(PurchaseStatus.SUCCESS)
                                            LoadResult.Success(payload = null)
                                        }

                                        else -> LoadResult.Error(
                                            LoadError.BillingNotReady("Purchase failed", purchaseResult.error)
                                        )
                                    }
                                }
                                is PurchaseResult.Started -> {
                                    LoadResult.Success(payload = null) // Keep UI visible
                                }
                                is PurchaseResult.Completed -> {
                                    val status = purchaseResult.purchaseStatus
                                    // A pending purchase is only logged differently. It still goes
                                    // to onContinue with the PENDING status, like a completed one.
                                    if (status == PurchaseStatus.PENDING) {
                                        AppLog.logInfo("[PREMIUM_DELEGATE] purchase is pending...")
                                    } else {
                                        AppLog.logInfo("[PREMIUM_DELEGATE] purchase completed with status: $status")
                                    }
                                    onContinue(status)
                                    LoadResult.Success(payload = null)
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
