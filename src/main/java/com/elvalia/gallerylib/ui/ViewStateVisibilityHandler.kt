package com.elvalia.gallerylib.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import processing.ProcessState

/**
 * Handles view state changes: shows the loading container while processing and delivers the
 * result once processing is completed.
 */
class ViewStateVisibilityHandler(
    private val container: ViewGroup,
    private val fragment: GalleryFragment,
) : (ProcessState) -> Unit {
    override fun invoke(state: ProcessState) {
        when (state) {
            is ProcessState.Processing -> {
                container.isVisible = true
            }
            is ProcessState.Completed -> {
                container.isVisible = false
                // Reset the view state before delivering the result.
                fragment.galleryFragmentViewModel.viewState.value = ProcessState.Idle
                fragment.finishWithResult(state.result)
            }
            ProcessState.Idle -> Unit
        }
    }
}
