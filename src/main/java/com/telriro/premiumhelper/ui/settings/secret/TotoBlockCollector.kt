/*
 * Collects the view model's state only while the activity is at least started and hands each
 * FetchState to a ConfigFlowCollector. run suspends until its coroutine is cancelled.
 */
package com.telriro.premiumhelper.ui.settings.secret

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal class TotoBlockCollector(private val activity: PhSecretSettingsActivity) {
    private val viewModel: PhSecretSettingsViewModel
        get() = activity.viewModel

    suspend fun run() {
        viewModel.state
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collect(ConfigFlowCollector(activity))
    }
}
