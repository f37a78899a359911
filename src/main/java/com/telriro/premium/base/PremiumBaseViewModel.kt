/*
 * Serves as the base view model for paywall screens. It reads the screen type and source from
 * saved state, builds a PremiumVMDelegate, and asks it to load offers, exposing the delegate's
 * state and events as its own. PaywallUiMapper supplies the SKUs, which may be filtered for
 * potential non-subscribers, and maps the loaded offers into UI state. Once offers load, a
 * discount countdown may start and publish text through timerText. The view model owns that timer
 * and cancels it in onCleared.
 */
package com.telriro.premium.base

import android.app.Application
import android.content.res.Configuration

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.telriro.premium.delegate.PremiumArgs
import com.telriro.premium.delegate.PremiumScreenType
import com.telriro.premium.delegate.PremiumStateHolder
import com.telriro.premium.delegate.PremiumVMDelegate
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.util.PaywallType
import com.telriro.premiumhelper.util.PriceFormatter
import com.telriro.premiumhelper.util.theme.UiMode

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class PremiumBaseViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application), PremiumStateHolder<PremiumUiState> {

    /**
     * Set when a discount countdown starts after offers load; the timer nulls it on finish, and
     * onCleared cancels it.
     */
    var offerTimer: PaywallCountdownTimer? = null

    /**
     * Supplies the SKUs and the offer-to-UI mapping used by the lambdas given to loadOffers.
     */
    val offersCoordinator = PaywallUiMapper(
        context = application,
        priceFormatter = PriceFormatter(application),
        configuration = PremiumHelper.getInstance().configuration
    )
    /**
     * Read from PremiumHelper on first access and then cached for the life of the view model, so
     * later changes are not seen.
     */
    private val flag: Boolean by lazy { PremiumHelper.getInstance().isPotentialNonSubscriber }


    val premiumDelegate: PremiumVMDelegate<PremiumUiState>
    /**
     * Assigned in init only after the delegate exists, from the screen type the delegate reports.
     */
    val isStartLikePro: Boolean

    override val uiState: StateFlow<LoadResult<PremiumUiState>>
        get() = premiumDelegate.uiState
    /**
     * Returns the same delegate flow as uiState.
     */
    override val premiumState: StateFlow<LoadResult<PremiumUiState>>
        get() = premiumDelegate.uiState
    override val events
        get() = premiumDelegate.events

    val isOneTimeOfferAvailable: Boolean get() = isFlagSet()
    val isStartLikeAPro: Boolean get() = isStartLikePro

    /**
     * Written by PaywallCountdownTimer on each tick; it stays null unless a countdown runs.
     */
    val timerText = MutableStateFlow<String?>(null)
    val timerTextFlow = timerText.asStateFlow()

    init {
        // A missing screen type falls back to RELAUNCH; source may be null.
        val screenType = savedStateHandle.get<PremiumScreenType>("premium_screen_type") ?: PremiumScreenType.RELAUNCH
        val source = savedStateHandle.get<String>("source")
        val premiumArgs = PremiumArgs(screenType, source)

        // The delegate is always given the DEFAULT paywall type here.
        val premiumScreenType = PaywallType.DEFAULT
        // Computed while isStartLikePro is still false
        val layoutId = application.resources.getResourceName(getLayoutResId())
        // Night bits equal to YES give DARK; any other value, including undefined, gives LIGHT.
        val uiMode = if ((application.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ) UiMode.DARK else UiMode.LIGHT

        this.premiumDelegate = PremiumVMDelegate(
            scope = viewModelScope,
            args = premiumArgs,
            paywallType = premiumScreenType,
            layoutId = layoutId,
            screenMode = uiMode
        )
        isStartLikePro = premiumDelegate.screenType == PremiumScreenType.START_LIKE_PRO

        // The SKU provider filters through getFilteredOffersForNonSubscriber only when the flag is
        // set and IS_SKIP_RELAUNCH is true; otherwise the mapper's SKUs pass through unchanged.
        premiumDelegate.loadOffers(
            skuProvider = {
                val skus = offersCoordinator.getConfigValues(isFlagSet(), isStartLikePro)
                if (isFlagSet() && PremiumHelper.getInstance().configuration.getValue(
                        PremiumHelperKeys.IS_SKIP_RELAUNCH
                    )
                ) {
                    PriceFormatter.getFilteredOffersForNonSubscriber(
                        PremiumHelper.getInstance().configuration,
                        PremiumHelper.getInstance().legacyOfferings.activeOffers,
                        skus,
                        isFlagSet()
                    )
                } else {
                    skus
                }
            },
            uiMapper = { offers ->
                offersCoordinator.toUiSuccess(offers, isFlagSet(), isStartLikePro)
            },
            onOffersLoaded = {
                if (!premiumState.value.isContinueDiscountEnabled()
                    && !isStartLikePro &&
                    PremiumHelper.getInstance().isDiscountEnabled &&
                    (isFlagSet() || !PremiumHelper.getInstance().isDiscountEligible)
                ) {
                    // Reached only when continue-discount is off, the screen is not
                    // start-like-pro, discounts are enabled, and the user is either flagged or not
                    // discount-eligible.
                    val configuration: PremiumHelperConfiguration =
                        PremiumHelper.getInstance().configuration.appConfig
                    // The countdown lasts the configured discount delay and ticks every 1000 ms.
                    offerTimer = PaywallCountdownTimer(
                        configuration.discountCountdownDelay,
                        this@PremiumBaseViewModel
                    )
                    offerTimer?.start()
                    // With no discount products configured, the discount repository is started
                    // using the same delay.
                    if (configuration.discountProducts.isEmpty()) {
                        PremiumHelper.getInstance().discountRepository()
                            .startApplying(configuration, configuration.discountCountdownDelay)
                    }
                }
            }
        )
    }

    override fun onCleared() {
        // Stops further ticks, so the timer no longer writes into this view model after it is
        // cleared.
        offerTimer?.cancel()
    }

    /**
     * Start-like-pro uses the configured onboarding layout variant and falls back to
     * activity_premium when none is set or resolved; otherwise the flag chooses between the
     * variant layout and the default premium layout.
     */
    fun getLayoutResId(): Int {
        return if (isStartLikePro) {
            val configuration = PremiumHelper.getInstance().configuration
            val appConfig = configuration.appConfig
            val layoutVariant = if (appConfig.startLikeProActivityLayout.isEmpty()) {
                null
            } else {
                configuration.getLayoutVariant(
                    appConfig.startLikeProActivityLayout,
                    PremiumHelperKeys.PH_ONBOARDING_LAYOUT_VARIANT
                )
            }
            layoutVariant ?: R.layout.activity_premium
        } else if (isFlagSet()) {
            PremiumHelper.getInstance().configuration.premiumLayoutVariant
        } else {
            PremiumHelper.getInstance().configuration.premiumLayout
        }
    }

    fun isFlagSet(): Boolean = flag
}
