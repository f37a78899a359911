/*
 * Turns each FetchState into text on tvTotoStatus. The two success states also replace the
 * adapter's rows, while the loading and error states leave the earlier list on screen. It reads
 * the activity's binding, so the activity's onCreate must have run before anything is emitted.
 */
package com.telriro.premiumhelper.ui.settings.secret

import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsViewModel.FetchState
import kotlinx.coroutines.flow.FlowCollector

/** Shows each fetch state on the secret settings screen: the status line and the parameter list. */
internal class ConfigFlowCollector(private val activity: PhSecretSettingsActivity) : FlowCollector<FetchState> {

    /**
     * Sets view text, so it has to be collected on the main thread.
     */
    override suspend fun emit(value: FetchState) {
        val binding = activity.binding
        when (value) {
            is FetchState.LoadingState -> binding.tvTotoStatus.text = "Loading ${value.source} config..."
            is FetchState.ErrorState -> binding.tvTotoStatus.text = "${value.source} config failed: ${value.error.message}"
            is FetchState.TotoState -> {
                binding.tvTotoStatus.text = "Toto ${value.source} config, response time ${value.responseTime} ms"
                // Assigning params makes the adapter redraw the whole list.
                activity.paramsAdapter.params = value.params
            }
            is FetchState.ParamsState -> {
                binding.tvTotoStatus.text = "Firebase config"
                activity.paramsAdapter.params = value.params
            }
        }
    }
}
