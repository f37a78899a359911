/*
 * Copies the Play Billing availability flag into the view model's page state and leaves every
 * other state field unchanged.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

internal class PurchaseViewModelLoadPlayBillingAvailabilityClosure(
    private val viewModel: PurchaseViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(playBillingAvailable: Boolean) {
        viewModel.pageState.value = viewModel.currentState().copy(isPlayBillingAvailable = playBillingAvailable)
    }
}
