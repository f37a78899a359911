package com.elvalia.magiclib.ui

import io.ktor.client.HttpClient
import io.ktor.client.plugins.o_2
import io.ktor.client.plugins.p_2
import app.magic.pipeline.MagicState

// Kind 0 pushes a MagicState into a MagicImageViewModel target;
// any other kind installs the target plugin into the given HttpClient.
class StateUpdater(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as MagicState
                val isReady = state is MagicState.Ready
                val viewModel = target as MagicImageViewModel

                // uid changes only on Ready; other states keep the previous uid.
                if (isReady) {
                    viewModel.uid = (state as MagicState.Ready).uid
                }

                val stateLiveData = viewModel.stateLiveData
                // isDialogShowing is carried over from the current state so an incoming state does
                // not reset it. For example, if Started has the dialog shown, an incoming
                // Error(isDialogShowing = false) is stored with true.
                val resultState = stateLiveData.d() as MagicState?

                val newState = if (resultState != null) {
                    when (state) {
                        is MagicState.Error -> {
                            state.copy(isDialogShowing = resultState.isDialogShowing())
                        }

                        is MagicState.NoNeed -> {
                            state.copy(isDialogShowing = resultState.isDialogShowing())
                        }

                        is MagicState.Ready -> {
                            state.copy(isDialogShowing = resultState.isDialogShowing())
                        }

                        is MagicState.Started -> {
                            state.copy(isDialogShowing = resultState.isDialogShowing())
                        }
                    }
                } else {
                    // With no current state, the first incoming state is stored unchanged.
                    state
                }

                stateLiveData.j(newState)
            }

            else -> {
                val scope = value as HttpClient
                val installedPlugins = scope.j.d(p_2.a, io.ktor.client.d_2())
                val pluginConfigurations = scope.l.b
                @Suppress("UNCHECKED_CAST")
                val plugin = target as o_2<Any, Any>
                // A config must already be registered under this plugin key; otherwise !! throws.
                val config = pluginConfigurations[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val pluginData = plugin.b(config as (Any) -> Unit)
                // The plugin is applied to the client before it is recorded in installedPlugins.
                plugin.a(pluginData, scope)
                installedPlugins.a(plugin.key, pluginData)
            }
        }
    }
}
