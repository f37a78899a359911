package com.elvalia.gallerylib.ui

import android.view.View
import com.elvalia.gallerylib.R
import permissions.PermissionHelper
import settings.SettingsNavigator
import utils.CameraLaunchHelper
import utils.SnackbarHelper

/**
 * Handles the result of a request for the camera permission only. Launches the camera when
 * CAMERA is granted and shows a snackbar leading to the app settings when it is permanently
 * denied.
 */
class CameraOnlyPermissionResultHandler(
    private val fragment: GalleryFragment,
    private val anchorView: View,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        if (PermissionHelper.areGranted(fragment, android.Manifest.permission.CAMERA)) {
            fragment.cameraPhotoUri?.let { uri ->
                CameraLaunchHelper.launch(fragment.cameraLauncher, fragment.context, uri)
            }
        }
        // Permanently-denied feedback — snackbar guides user to app settings
        if (PermissionHelper.isPermanentlyDenied(fragment, android.Manifest.permission.CAMERA)) {
            SnackbarHelper.show(
                context = fragment.context,
                anchorView = anchorView,
                messageResId = R.string.permission_neverask,
                actionLabelResId = R.string.settings,
                actionLambda = {
                    SettingsNavigator.openAppSettings(fragment.requireContext())
                },
            )
        }
    }
}
