package com.elvalia.gallerylib.ui

import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalia.artisan.cartoon.photo.editor.R
import permissions.PermissionHelper
import app.gallery.intent.launchCamera

/**
 * Click listener that starts taking a photo with the camera.
 *
 * - If the selection is full: shows a toast and does not start the camera.
 * - On API ≤ 29: requests the storage permissions (plus CAMERA when needed) and continues in
 *   [CameraPermissionResultHandler].
 * - On API > 29: requests only CAMERA when needed and continues in
 *   [CameraOnlyPermissionResultHandler]; otherwise launches the camera directly.
 */
class CameraClickListener(
    private val fragment: GalleryFragment,
    private val rootLayout: ConstraintLayout,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.galleryFragmentViewModel.isSelectionFull()) {
            val activity = fragment.requireActivity()
            Toast.makeText(
                activity,
                fragment.resources.getString(
                    R.string.gallerylib_message_select_max,
                    fragment.galleryFragmentViewModel.multipleSelectionType.maxSelectionCount().toString(),
                ),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        val isLegacyAndroid = Build.VERSION.SDK_INT <= 29
        val launcher = fragment.permissionLauncher

        if (isLegacyAndroid) {
            // API ≤ 29: storage permissions are requested, together with CAMERA when needed.
            fragment.cameraPhotoUri = fragment.galleryFragmentViewModel.createCameraPhotoUri()
            fragment.pendingPermissionCallback = CameraPermissionResultHandler(fragment, rootLayout)
            val storagePerms = PermissionHelper.requiredPermissions()
            if (fragment.needsCameraPermission()) {
                launcher.launch(storagePerms + android.Manifest.permission.CAMERA)
            } else {
                launcher.launch(storagePerms)
            }
        } else {
            // API > 29: only the camera permission is requested when needed.
            fragment.cameraPhotoUri = fragment.galleryFragmentViewModel.createCameraPhotoUri()
            if (fragment.needsCameraPermission()) {
                fragment.pendingPermissionCallback = CameraOnlyPermissionResultHandler(fragment, rootLayout)
                launcher.launch(arrayOf(android.Manifest.permission.CAMERA))
            } else {
                fragment.cameraPhotoUri?.let { uri ->
                    fragment.cameraLauncher.launchCamera(fragment.context, uri)
                }
            }
        }
    }
}
