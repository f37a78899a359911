package com.elvalia.gallerylib.ui

import androidx.constraintlayout.widget.ConstraintLayout
import permissions.PermissionHelper
import settings.SettingsNavigator

/**
 * Requests the gallery permissions, or opens the app settings when they were permanently denied.
 * The request result is handled by [PermissionResultHandler].
 */
internal class PermissionRequestAction(
    private val fragment: GalleryFragment,
    private val rootLayout: ConstraintLayout,
) : () -> Unit {
    override fun invoke() {
        val state = fragment.galleryFragmentViewModel.permissionState.value
        if (state == GalleryPermissionState.PERMANENTLY_DENIED) {
            // Permission is permanently denied: send the user to the app settings.
            SettingsNavigator.openAppSettings(fragment.requireContext())
        } else {
            fragment.pendingPermissionCallback = PermissionResultHandler(fragment, rootLayout)
            fragment.permissionLauncher.launch(PermissionHelper.requiredPermissions())
        }
    }
}
