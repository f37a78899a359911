/*
 * Loads the Toto config through the toto manager and publishes it to the view model's state flow
 * as a remote TotoState. If any step throws, it publishes an ErrorState instead. Each remote
 * parameter becomes a Name entry followed by one Value per weighted value. A value is flagged as
 * current when the local Toto defaults hold the same key with that value.
 */
package com.telriro.premiumhelper.ui.settings.secret

import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsViewModel.ConfigSource
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsViewModel.FetchState
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsViewModel.TotoConfigSource

internal class RemoteTotoConfigFetch(private val model: PhSecretSettingsViewModel) {
    suspend fun run() {
        try {
            model.mutableState.emit(FetchState.LoadingState(ConfigSource.Toto))

            val totoManager = PremiumHelper.getInstance().totoManager
            val totoConfig = totoManager.getConfig()

            val localActivatedValues = PremiumHelper.getInstance().configuration.totoConfigProvider.getDefaultValues()
            // For example, a parameter color with weighted values red and blue, and a local
            // default color=red, yields Name(color), Value(red, …, true), Value(blue, …, false).
            val totoParams = totoConfig.params.flatMap { parameter ->
                listOf(SecretParam.Name(parameter.name)) + parameter.weightedValues.map { (key, value) ->
                    // Marks the weighted value that is currently active locally for this parameter
                    val isCurrentValue = localActivatedValues.any { it.key == parameter.name && it.value == key }
                    SecretParam.Value(key, value, isCurrentValue)
                }
            }

            model.mutableState.emit(
                FetchState.TotoState(totoParams, TotoConfigSource.REMOTE, totoConfig.responseInfo.responseTime, false)
            )
        } catch (e: Exception) {
            // The catch covers the loading emit and both config reads, so a failed fetch replaces
            // the loading state instead of leaving it shown.
            model.mutableState.emit(FetchState.ErrorState(ConfigSource.Toto, e))
        }
    }
}
