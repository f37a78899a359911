package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telriro.premium.base.Offer
import com.telriro.premium.base.PremiumOffersCoordinator
import com.telriro.premium.delegate.PremiumScreenArgs
import com.telriro.premium.delegate.PremiumScreenType
import com.telriro.premium.delegate.PremiumVMDelegate
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.serverdriven.ServerDrivenLayoutManager
import com.telriro.premiumhelper.serverdriven.loading.LayoutSourceProvider
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.telriro.premiumhelper.util.PaywallType
import com.telriro.premiumhelper.util.PriceFormatter
import com.telriro.premiumhelper.util.theme.UiMode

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
    private val premiumOffersCoordinator: PremiumOffersCoordinator

    private val coordinator: RelaunchCoordinator

    val vmDelegate: PremiumVMDelegate<Offer>

    private val isStartLikePro: Boolean

    private val isRelaunch by lazy { vmDelegate.screenType == PremiumScreenType.RELAUNCH }

    val uiState: StateFlow<ServerDrivenViewState>

    init {
        val priceFormatter = PriceFormatter(application)
        premiumOffersCoordinator = PremiumOffersCoordinator(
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

        vmDelegate = PremiumVMDelegate(
            coroutineScope = viewModelScope,
            args = PremiumScreenArgs(
                type = savedStateHandle
                    .get<PremiumScreenType>("premium_screen_type")
                    ?: PremiumScreenType.RELAUNCH,
                source = savedStateHandle.get<String>("source")
            ),
            billingDelegate = dependencies.premiumHelper,
            paywallType = PaywallType.SDUI,
            // Name of the folder that holds the layout file
            sourceUrl = LayoutSourceProvider(dependencies.configuration)
                .getLayoutSource(dependencies.application)
                .url
                .substringBeforeLast('/')
                .substringAfterLast('/'),
            uiMode = if ((dependencies.application.resources.configuration.uiMode and
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
            ) UiMode.DARK else UiMode.LIGHT
        )

        isStartLikePro = vmDelegate.screenType == PremiumScreenType.START_LIKE_PRO

        xq.a_2.a.k("[SERVER_DRIVEN] init, ${hashCode()}")

        uiState = combine(
            vmDelegate.state.onStart { vmDelegate.loadOffers() },
            layoutManager.layoutState
        ) { delegateState, layout ->
            if (layout == null) {
                ServerDrivenViewState.ErrorState
            } else {
                ServerDrivenViewState.PremiumJsonViewState(
                    layoutWithVariables = layout,
                    priceText = delegateState.priceText,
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
