package com.elvalia.gallerylib.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elvalia.gallerylib.ui.view.permission.PermissionRequiredView

/**
 * Handles permission state changes: sets the visibility of the partial-permission container
 * and the full permission container and updates the [PermissionRequiredView] state.
 */
class PermissionStateVisibilityHandler(
    private val partialContainer: ViewGroup,
    private val fullContainer: ViewGroup,
    private val permissionView: PermissionRequiredView,
) : (GalleryPermissionState) -> Unit {
    override fun invoke(newState: GalleryPermissionState) {
        partialContainer.isVisible = newState == GalleryPermissionState.PARTIAL_GRANTED
        fullContainer.isVisible = PermissionVisibilityRules.isFullContainerVisible(newState)
        // Keep the permission view in sync with the new state.
        permissionView.setPermissionState(newState)
    }
}
