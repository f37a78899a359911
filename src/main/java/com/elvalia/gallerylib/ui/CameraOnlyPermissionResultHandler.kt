package com.elvalia.gallerylib.ui

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.R
import permissions.PermissionHelper
import settings.SettingsNavigator
import app.gallery.intent.launchCamera
import app.gallery.intent.showSnackbar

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
                fragment.cameraLauncher.launchCamera(fragment.context, uri)
            }
        }
        // Permanently-denied feedback — snackbar guides user to app settings
        if (PermissionHelper.isPermanentlyDenied(fragment, android.Manifest.permission.CAMERA)) {
            showSnackbar(
                context = fragment.context,
                rootView = anchorView,
                text = R.string.permission_neverask,
                buttonText = R.string.settings,
                onActionClicked = {
                    SettingsNavigator.openAppSettings(fragment.requireContext())
                },
            )
        }
    }
}
