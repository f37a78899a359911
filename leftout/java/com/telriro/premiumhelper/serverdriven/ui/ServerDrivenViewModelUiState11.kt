/*
 * Suspending loader that asks the offers coordinator for offers without forcing a remote fetch.
 */
package com.telriro.premiumhelper.serverdriven.ui

class ServerDrivenViewModelUiState11(private val viewModel: ServerDrivenViewModel) : suspend () -> Any {

    override suspend operator fun invoke(): Any = viewModel.premiumOffersCoordinator.load(
        forceRemote = false,
        isStartLikePro = viewModel.isStartLikePro
    )
}
