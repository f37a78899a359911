/*
 * Writes each incoming pipeline state into the view model's live data, carrying over
 * isDialogShowing from the current value and recording the uid when the state is Ready.
 */
package com.elvalia.magiclib.ui

import app.magic.pipeline.MagicState

// Kind 0 pushes a MagicState into a MagicImageViewModel target;
// other kinds (another library's code merged into this class) are not part of this app.
class StateUpdater(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as MagicState
                val isReady = state is MagicState.Ready
                val viewModel = target as MagicImageViewModel

                if (isReady) {
                    // The uid is updated only for Ready states, and other states leave the
                    // previous uid in place.
                    viewModel.uid = (state as MagicState.Ready).uid
                }

                val stateLiveData = viewModel.stateLiveData
                val resultState = stateLiveData.value

                // For example, a current Started value with isDialogShowing true and an incoming
                // Error yields that Error with isDialogShowing true. With no current value, the
                // incoming state is stored unchanged.
                val newState = if (resultState != null) {
                    when (state) {
                        is MagicState.Error -> {
                            state.copy(isDialogShowing = resultState.isDialogShowing)
                        }

                        is MagicState.NoNeed -> {
                            state.copy(isDialogShowing = resultState.isDialogShowing)
                        }

                        is MagicState.Ready -> {
                            state.copy(isDialogShowing = resultState.isDialogShowing)
                        }

                        is MagicState.Started -> {
                            state.copy(isDialogShowing = resultState.isDialogShowing)
                        }
                    }
                } else {
                    state
                }

                // Assigning value directly must happen on the main thread, as LiveData.setValue
                // requires.
                stateLiveData.value = newState
            }

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
