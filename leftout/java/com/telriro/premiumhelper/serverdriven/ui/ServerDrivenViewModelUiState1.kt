/*
 * Starts offer loading through the view model's delegate, handing it a loader and a list callback,
 * both built from the view model.
 */
package com.telriro.premiumhelper.serverdriven.ui

class ServerDrivenViewModelUiState1(private val viewModel: ServerDrivenViewModel) {

    suspend operator fun invoke() {
        viewModel.vmDelegate.loadOffers(
            load = ServerDrivenViewModelUiState11(viewModel),
            listCallback = ServerDrivenListCallback(viewModel),
            null,
        )
    }
}
