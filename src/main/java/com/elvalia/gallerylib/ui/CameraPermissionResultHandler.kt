/*
 * Runs as the pending permission callback that CameraClickListener installs on API 29 and below,
 * after it has already stored a new camera photo URI in the fragment. The result map is not read;
 * permissions are re-checked through PermissionHelper, against the storage set plus CAMERA or the
 * storage set alone. If those permissions are granted, the camera starts with the stored URI. If
 * they are permanently denied, a snackbar offers to open the app settings. Both checks always run,
 * so the outcome depends only on the state PermissionHelper reports now.
 */
package com.elvalia.gallerylib.ui

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.R
import permissions.PermissionHelper
import settings.SettingsNavigator
import app.gallery.intent.launchCamera
import app.gallery.intent.showSnackbar

/**
 * Handles the result of a storage (and, when needed, camera) permission request made before
 * taking a photo. Launches the camera via [GalleryFragment.cameraLauncher] when the requested
 * permissions are granted and shows a snackbar leading to the app settings when they are
 * permanently denied.
 */
class CameraPermissionResultHandler(
    private val fragment: GalleryFragment,
    private val anchorView: View,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        // This is evaluated at result time, and it decides which permission set both checks below
        // use.
        val needsCamera = fragment.needsCameraPermission()

        if (needsCamera) {
            // Storage and camera permissions were requested: check both.
            val allGranted =
                PermissionHelper.areGranted(
                    fragment,
                    *PermissionHelper.requiredPermissions(),
                    android.Manifest.permission.CAMERA,
                )
            if (allGranted) {
                // With a null cameraPhotoUri nothing is launched and no message is shown.
                fragment.cameraPhotoUri?.let { uri ->
                    fragment.cameraLauncher.launchCamera(fragment.context, uri)
                }
            }
            // This runs even after a grant, so the snackbar decision is independent of whether the
            // camera launched.
            val isPermanentlyDenied =
                PermissionHelper.isPermanentlyDenied(
                    fragment,
                    *PermissionHelper.requiredPermissions(),
                    android.Manifest.permission.CAMERA,
                )
            if (isPermanentlyDenied) {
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
        } else {
            // Storage-only request
            if (PermissionHelper.areGranted(fragment, *PermissionHelper.requiredPermissions())) {
                fragment.cameraPhotoUri?.let { uri ->
                    fragment.cameraLauncher.launchCamera(fragment.context, uri)
                }
            }
            // This uses the same storage set as the grant check above, without CAMERA.
            val isPermanentlyDenied = PermissionHelper.isPermanentlyDenied(fragment, *PermissionHelper.requiredPermissions())
            if (isPermanentlyDenied) {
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
}
