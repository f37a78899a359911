package com.elvalia.gallerylib.ui

import android.net.Uri
import android.widget.Toast
import com.elvalia.artisan.cartoon.photo.editor.R

/**
 * Handles the URIs picked in the native gallery: shows a toast with the number of items that
 * do not fit into the remaining selection capacity, then passes all URIs to the view model.
 */
internal class NativeGalleryResultHandler(
    private val fragment: GalleryFragment,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        // In unlimited mode no item is eliminated.
        val state = fragment.galleryFragmentViewModel.uiState.value
        val isUnlimited = fragment.galleryFragmentViewModel.isUnlimitedSelection()
        val remaining = if (isUnlimited) Int.MAX_VALUE else state.maxSelectionCount - state.selectedItems.size
        val eliminatedCount = if (isUnlimited) 0 else maxOf(0, uris.size - remaining)

        if (eliminatedCount > 0) {
            val activity = fragment.requireActivity()
            Toast.makeText(
                activity,
                fragment.resources.getString(R.string.gallerylib_message_items_eliminated, eliminatedCount.toString()),
                Toast.LENGTH_LONG,
            ).show()
        }

        fragment.galleryFragmentViewModel.onNativeGalleryResult(uris)
    }
}
