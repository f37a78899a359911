/*
 * Replaces the ui state with a copy that lacks the removed item. It also refreshes
 * maxSelectionCount from the current selection type.
 */
package com.elvalia.gallerylib.ui

import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaItemViewState

/**
 * Removes an item from the selected media list and refreshes the list's maximum selection count.
 */
internal class SelectedItemRemovalHandler(
    private val fragment: GalleryFragment,
) : (SelectedMediaItemViewState) -> Unit {
    override fun invoke(item: SelectedMediaItemViewState) {
        val calculateCurrentState = fragment.galleryFragmentViewModel.uiState.value
        val selectedItems = calculateCurrentState.selectedItems.toMutableList()
        // Only the first equal element is removed. If none matches, the list stays the same but
        // the state is still reassigned.
        selectedItems.remove(item)
        fragment.galleryFragmentViewModel.uiState.value =
            calculateCurrentState.copy(
                selectedItems = selectedItems,
                maxSelectionCount = fragment.galleryFragmentViewModel.multipleSelectionType.maxSelectionCount(),
            )
    }
}
