package com.elvalia.gallerylib.ui

import android.view.View

/**
 * Collapses the expandable view state when it is expanded; otherwise finishes the gallery
 * with [GalleryFragmentResult.Cancelled].
 */
internal class SelectionToggleClickListener(
    private val fragment: GalleryFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.galleryFragmentViewModel.expandableViewState.value?.isExpanded == true) {
            val expandableViewState = fragment.galleryFragmentViewModel.expandableViewState
            expandableViewState.value?.let {
                expandableViewState.value = it.copy(isExpanded = !it.isExpanded)
            }
        } else {
            fragment.finishWithResult(GalleryFragmentResult.Cancelled)
        }
    }
}
