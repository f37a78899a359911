/*
 * Reports a finished restore by setting restoreState to a successful resource that carries whether
 * anything was restored, with no message.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.Status

internal class PurchaseViewModelRestoreSubscriptionClosure(
    private val viewModel: PurchaseViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(isRestored: Boolean) {
        viewModel.restoreState.value = Resource(Status.SUCCESS, isRestored, null)
    }
}
