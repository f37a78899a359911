/*
 * Drives the server-driven paywall. The init block builds a PremiumVMDelegate from saved-state
 * arguments, the localized layout URL and the system night mode. It then merges the delegate's
 * offer-loading state with the layout manager's layout into one view state. Offers start loading
 * as soon as that merged flow is collected, which happens eagerly in the view model scope. A null
 * layout yields ErrorState; otherwise the state carries the layout, the price text and callbacks
 * that close through the relaunch coordinator or purchase through the delegate.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telriro.premium.base.LoadResult
import com.telriro.premium.base.PaywallUiMapper
import com.telriro.premium.base.PhPremiumUiSuccess
import com.telriro.premium.delegate.PremiumArgs
import com.telriro.premium.delegate.PremiumScreenType
import com.telriro.premium.delegate.PremiumVMDelegate
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.serverdriven.ServerDrivenLayoutManager
import com.telriro.premiumhelper.serverdriven.loading.LocalizedUrlResolver
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.telriro.premiumhelper.util.PaywallType
import com.telriro.premiumhelper.util.PriceFormatter
import com.telriro.premiumhelper.util.theme.UiMode

import logging.AppLog

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class ServerDrivenViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    layoutManager: ServerDrivenLayoutManager
) : ViewModel() {
    /**
     * Supplies the SKU config values and maps loaded offers to UI data, always with false as the
     * first flag and isStartLikePro as the second.
     */
    private val premiumOffersCoordinator: PaywallUiMapper

    private val coordinator: RelaunchCoordinator

    val vmDelegate: PremiumVMDelegate<Any?>

    private val isStartLikePro: Boolean

    private val isRelaunch by lazy { vmDelegate.screenType == PremiumScreenType.RELAUNCH }

    val uiState: StateFlow<ServerDrivenViewState>

    init {
        val priceFormatter = PriceFormatter(application)
        premiumOffersCoordinator = PaywallUiMapper(
            application,
            priceFormatter,
            PremiumHelper.getInstance().configuration
        )
        val premiumHelper = PremiumHelper.getInstance()
        val dependencies = ServerDrivenDependencies(
            PremiumHelper.getInstance().configuration,
            application
        )
        coordinator = premiumHelper.relaunchCoordinator

        // The screen type comes from the "premium_screen_type" saved-state key and falls back to
        // RELAUNCH when absent, while source may stay null. The layout id keeps only the last
        // folder name of the localized URL: a/b/paywall_a/en.json gives paywall_a.
        vmDelegate = PremiumVMDelegate(
            scope = viewModelScope,
            args = PremiumArgs(
                screenType = savedStateHandle
                    .get<PremiumScreenType>("premium_screen_type")
                    ?: PremiumScreenType.RELAUNCH,
                source = savedStateHandle.get<String>("source")
            ),
            premiumHelper = dependencies.premiumHelper,
            paywallType = PaywallType.SDUI,
            // Name of the folder that holds the layout file
            layoutId = LocalizedUrlResolver(dependencies.configuration)
                .resolveUrls(dependencies.application)
                .localizedUrl
                .substringBeforeLast('/')
                .substringAfterLast('/'),
            screenMode = if ((dependencies.application.resources.configuration.uiMode and
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
            ) UiMode.DARK else UiMode.LIGHT
        )

        // This is assigned before uiState is built because the eager collection can run the loader
        // lambdas that read it.
        isStartLikePro = vmDelegate.screenType == PremiumScreenType.START_LIKE_PRO

        AppLog.d("[SERVER_DRIVEN] init, ${hashCode()}")

        // combine emits only after both flows have emitted, so until then stateIn exposes
        // LoadingState.
        uiState = combine(
            vmDelegate.uiState.onStart {
                vmDelegate.loadOffers(
                    skuProvider = { premiumOffersCoordinator.getConfigValues(false, isStartLikePro) },
                    uiMapper = { offers -> premiumOffersCoordinator.toUiSuccess(offers, false, isStartLikePro) }
                )
            },
            layoutManager.layoutState
        ) { delegateState, layout ->
            if (layout == null) {
                ServerDrivenViewState.ErrorState
            } else {
                ServerDrivenViewState.PremiumJsonViewState(
                    layoutWithVariables = layout,
                    // Blank unless the offers loaded with a price
                    priceText = ((delegateState as? LoadResult.Success)?.payload as? PhPremiumUiSuccess)?.priceText ?: "",
                    onCloseButtonClick = { coordinator.onCloseClicked() },
                    onCtaButtonClick = { activity -> vmDelegate.purchase(activity) }
                )
            }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                ServerDrivenViewState.LoadingState
            )
    }
}
