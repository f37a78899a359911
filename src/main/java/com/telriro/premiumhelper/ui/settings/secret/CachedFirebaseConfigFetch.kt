/*
 * Publishes the Firebase provider's default values to the view model's shared state flow. It emits
 * a loading state first, then a flat list in which each key becomes a Name entry followed by one
 * Value entry flagged as current, with -1 as the second argument.
 */
package com.telriro.premiumhelper.ui.settings.secret

import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsViewModel.ConfigSource
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsViewModel.FetchState

internal class CachedFirebaseConfigFetch(private val model: PhSecretSettingsViewModel) {
    suspend fun run() {
        model.mutableState.emit(FetchState.LoadingState(ConfigSource.Firebase))

        val value = PremiumHelper.getInstance().configuration.firebaseConfigProvider.getDefaultValues()
        val defaultParams = value.flatMap { configValue ->
            listOf(
                SecretParam.Name(configValue.key),
                SecretParam.Value(configValue.value, -1, true)
            )
        }

        // The list alternates Name and Value, so two keys give four entries, and the list is
        // always marked not cached.
        model.mutableState.emit(FetchState.ParamsState(defaultParams, false))
    }
}
