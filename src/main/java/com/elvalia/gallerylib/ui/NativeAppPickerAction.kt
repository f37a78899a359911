package com.elvalia.gallerylib.ui

import android.content.pm.PackageManager
import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.R
import permissions.PermissionHelper
import picker.NativeAppPickerDialog
import settings.SettingsNavigator
import app.gallery.intent.showSnackbar

/**
 * Handles the gallery permission result before opening the native app picker: shows
 * [NativeAppPickerDialog] when all gallery permissions are granted, and a snackbar leading to
 * the app settings when they are permanently denied.
 */
internal class NativeAppPickerAction(
    private val fragment: GalleryFragment,
    private val anchorView: View,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        val ctx = fragment.requireContext()
        val hasPermission =
            PermissionHelper.requiredPermissions().all { perm ->
                ctx.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED
            }

        if (hasPermission) {
            NativeAppPickerDialog().show(fragment.parentFragmentManager, "FRAGMENT_TAG_NATIVE_APP_PICKER")
        }

        if (PermissionHelper.isPermanentlyDenied(fragment, *PermissionHelper.requiredPermissions())) {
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
