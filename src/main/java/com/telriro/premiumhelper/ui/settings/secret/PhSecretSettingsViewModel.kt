/*
 * Holds the secret settings screen's fetch state in one hot flow. Other classes write to it
 * directly, and screens observe a read-only view of it. The sealed FetchState hierarchy covers
 * loading, error and parameter-list results, and Toto results also carry their source and response
 * time. On creation the view model publishes the Toto provider's local defaults in the same
 * Name/Value layout that the fetch classes use.
 */
package com.telriro.premiumhelper.ui.settings.secret

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.telriro.premiumhelper.PremiumHelper

class PhSecretSettingsViewModel : ViewModel() {
    sealed class FetchState {
        open class ParamsState(open val params: List<SecretParam>, open val isCached: Boolean) : FetchState()

        /**
         * TotoState extends ParamsState, so a check for ParamsState also matches Toto results, and
         * a when over FetchState must test TotoState first to tell the two apart.
         */
        class TotoState(params: List<SecretParam>, val source: TotoConfigSource, val responseTime: Long, isCached: Boolean) : ParamsState(params, isCached)
        data class LoadingState(val source: ConfigSource) : FetchState() {
            override fun toString(): String = "Loading(source=$source)"
        }
        data class ErrorState(val source: ConfigSource, val error: Exception) : FetchState() {
            override fun toString(): String = "Error(source=$source, e=$error)"
        }
    }

    enum class ConfigSource {
        Toto,
        Firebase
    }
    enum class TotoConfigSource {
        LOCAL,
        REMOTE
    }

    /**
     * It is public and mutable so the fetch classes can emit into it, and it starts as Toto
     * loading so collectors see loading before init's coroutine runs.
     */
    val mutableState = MutableStateFlow<FetchState>(FetchState.LoadingState(ConfigSource.Toto))
    val state = mutableState.asStateFlow()

    /**
     * When instantiated first time, this loads local toto config
     */
    init {
        viewModelScope.launch {
            // This equals the initial value, and StateFlow drops equal values, so it changes
            // nothing unless another state was published first.
            mutableState.emit(FetchState.LoadingState(ConfigSource.Toto))

            val totoValue = PremiumHelper.getInstance().configuration.totoConfigProvider.getDefaultValues()
            val defaultParams = totoValue.flatMap { configValue ->
                listOf(
                    SecretParam.Name(configValue.key),
                    SecretParam.Value(configValue.value, -1, true)
                )
            }

            // The source is LOCAL with response time 0 because no network call is made.
            mutableState.emit(FetchState.TotoState(defaultParams, TotoConfigSource.LOCAL, 0, false))
        }
    }
}
