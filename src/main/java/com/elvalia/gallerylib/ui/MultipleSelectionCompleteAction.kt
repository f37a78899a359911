/*
 * Completes a multiple selection only when the selected count reaches the minimum for the current
 * selection type. Otherwise it shows a toast with that minimum and leaves the state unchanged.
 */
package com.elvalia.gallerylib.ui

import android.widget.Toast
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType

/**
 * Completes a multiple selection once the minimum number of items is selected; otherwise
 * shows a toast with the required minimum.
 */
internal class MultipleSelectionCompleteAction(
    private val fragment: GalleryFragment,
) : () -> Unit {
    override fun invoke() {
        val currentCount = fragment.galleryFragmentViewModel.uiState.value.selectedItems.size
        val selectionType = fragment.galleryFragmentViewModel.multipleSelectionType
        // Single always needs 1. For example, with Multiple(minCount = 3) and 2 items selected,
        // the toast shows "3".
        val minCount =
            when (selectionType) {
                is GallerySelectionType.Multiple -> selectionType.minCount
                is GallerySelectionType.Single -> 1
            }

        // An equal count passes, so exactly minCount items is enough to complete.
        if (currentCount >= minCount) {
            fragment.galleryFragmentViewModel.onMultipleMediaSelectionCompleted()
        } else {
            val activity = fragment.requireActivity()
            Toast.makeText(
                activity,
                fragment.resources.getString(R.string.gallerylib_message_select_at_least, minCount.toString()),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
