/*
 * Handles the result of a combined camera and storage permission request for the media selection
 * fragment. It logs a camera_access_answered event with Access or Denied, runs the supplied action
 * only when both permissions are granted, and otherwise scrolls the fragment to the top.
 * Separately from that branch, a permanent denial of either permission shows a long snackbar whose
 * settings action is an OpenSettingsForCameraAction built on the fragment.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.util.Log
import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.elvalia.artisan.cartoon.photo.editor.R
import l5.SnackbarUtils
import oa.OpenSettingsForCameraAction
import analytics.AnalyticsTracker

internal class MediaSelectionFragmentAskForCameraPermissionClosure(
    private val grantedAction: () -> Unit,
    private val fragment: MediaSelectionFragment
) : (AssentResult) -> Unit {

    override fun invoke(result: AssentResult) {
        // Both permissions must be granted, so granting the camera alone still takes the Denied
        // branch.
        if (result.isAllGranted(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)) {
            val bundle = bundleOf("access" to "Access")
            bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            val analytics = AnalyticsTracker.firebaseAnalytics
            if (analytics == null) {
                Log.e("EventProvider", "EventProvider not initialized!")
            } else {
                analytics.logEvent("camera_access_answered", bundle)
            }

            grantedAction()
        } else {
            val bundle = bundleOf("access" to "Denied")
            bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            val analytics = AnalyticsTracker.firebaseAnalytics
            if (analytics == null) {
                Log.e("EventProvider", "EventProvider not initialized!")
            } else {
                analytics.logEvent("camera_access_answered", bundle)
            }

            fragment.onScrollToTop()
        }

        // Checked after the branch, so a permanent denial gets both the Denied event and the
        // snackbar.
        if (result[Permission.CAMERA] == GrantResult.PERMANENTLY_DENIED ||
            result[Permission.WRITE_EXTERNAL_STORAGE] == GrantResult.PERMANENTLY_DENIED) {
            val snackbar = Snackbar.make(fragment.binding.root, R.string.permission_neverask, Snackbar.LENGTH_LONG)
            snackbar.setAction(R.string.settings, OpenSettingsForCameraAction(fragment))
            SnackbarUtils.setMaxLines(snackbar, 5)
            snackbar.show()
        }
    }
}
