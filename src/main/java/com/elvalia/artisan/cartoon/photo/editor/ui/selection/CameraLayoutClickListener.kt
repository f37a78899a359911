/*
 * On each click, builds the camera-opening closure once. If the camera and storage permissions are
 * both granted, it runs the closure right away. Otherwise it asks for both permissions and passes
 * the closure to the permission callback.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.view.View
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted

/** The camera button: with the camera and storage permissions granted (asked for if needed), opens the camera. */
internal class CameraLayoutClickListener(
    private val fragment: MediaSelectionFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val openCamera = MediaSelectionFragmentOnCameraButtonClickedClosure(fragment)
        // Both permissions must be granted; if only one is, the request is made for both.
        if (fragment.isAllGranted(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)) {
            openCamera()
        } else {
            fragment.askForPermissions(
                Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE,
                callback = MediaSelectionFragmentAskForCameraPermissionClosure(openCamera, fragment)
            )
        }
    }
}
