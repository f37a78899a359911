package com.elvalia.gallerylib.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalia.artisan.cartoon.photo.editor.R
import permissions.PermissionHelper
import settings.SettingsNavigator
import utils.PermissionStateResolver
import app.gallery.intent.showSnackbar

/**
 * Handles the gallery permission request result: on a permanent denial it records that state
 * and shows a snackbar leading to the app settings, otherwise it updates the permission state
 * resolved from the context.
 */
class PermissionResultHandler(
    private val fragment: GalleryFragment,
    private val rootLayout: ConstraintLayout,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        val permissions = PermissionHelper.requiredPermissions()
        val isPermanentlyDenied =
            PermissionHelper.isPermanentlyDenied(fragment, *permissions)

        if (isPermanentlyDenied) {
            val galleryEvents = fragment.galleryFragmentViewModel.galleryEvents
            galleryEvents.isPermanentlyDenied = true
            galleryEvents.permissionState.postValue(GalleryPermissionState.PERMANENTLY_DENIED)
            showSnackbar(
                context = fragment.context,
                rootView = rootLayout,
                text = R.string.permission_neverask,
                buttonText = R.string.settings,
                onActionClicked = { SettingsNavigator.openAppSettings(fragment.requireContext()) },
            )
        } else {
            fragment.context?.let { ctx ->
                fragment.galleryFragmentViewModel.updatePermissionState(PermissionStateResolver.resolve(ctx))
            }
        }
    }
}
