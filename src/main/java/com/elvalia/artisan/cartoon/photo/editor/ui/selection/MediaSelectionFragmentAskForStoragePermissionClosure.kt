/*
 * Handles the result of a storage permission request from the media selection fragment. It logs a
 * photo_access_answered event with All_Photos or No_Access and runs the supplied action only when
 * WRITE_EXTERNAL_STORAGE is granted. Unlike the camera handler, it does nothing else on denial.
 * When the permission is permanently denied, it also shows a long snackbar whose settings action
 * is an OpenSettingsForStorageAction tied to the fragment.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.util.Log
import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import l5.SnackbarUtils
import oa.OpenSettingsForStorageAction
import analytics.AnalyticsTracker

internal class MediaSelectionFragmentAskForStoragePermissionClosure(
    private val grantedAction: () -> Unit,
    private val fragment: MediaSelectionFragment
) : (AssentResult) -> Unit {

    override fun invoke(result: AssentResult) {
        if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
            val bundle = bundleOf("access" to "All_Photos")
            bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            val analytics = AnalyticsTracker.firebaseAnalytics
            if (analytics == null) {
                Log.e("EventProvider", "EventProvider not initialized!")
            } else {
                analytics.logEvent("photo_access_answered", bundle)
            }

            grantedAction()
        } else {
            val bundle = bundleOf("access" to "No_Access")
            bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            val analytics = AnalyticsTracker.firebaseAnalytics
            if (analytics == null) {
                Log.e("EventProvider", "EventProvider not initialized!")
            } else {
                analytics.logEvent("photo_access_answered", bundle)
            }
        }

        // Runs after the event is logged, so a permanent denial records No_Access and then offers
        // the settings snackbar.
        if (result[Permission.WRITE_EXTERNAL_STORAGE] == GrantResult.PERMANENTLY_DENIED) {
            val snackbar = Snackbar.make(fragment.binding.root, com.elvalia.artisan.cartoon.photo.editor.R.string.permission_neverask, Snackbar.LENGTH_LONG)
            snackbar.setAction(com.elvalia.artisan.cartoon.photo.editor.R.string.settings, OpenSettingsForStorageAction(fragment))
            // The snackbar text may span up to five lines.
            SnackbarUtils.setMaxLines(snackbar, 5)
            snackbar.show()
        }
    }
}
