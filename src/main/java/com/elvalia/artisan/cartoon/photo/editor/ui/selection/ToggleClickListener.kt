/*
 * Switches lenses by replacing the current ImageCameraFragment in R.id.container with a new one.
 * The new CameraRequest keeps the preview type and save URI and flips the facing.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.os.Bundle
import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagecameralib.ImageCameraFragment
import com.elvalia.imagecameralib.data.CameraFacing
import com.elvalia.imagecameralib.data.CameraRequest

/** The camera's switch button: reopens the camera screen with the other lens. */
class ToggleClickListener(private val fragment: ImageCameraFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val request = fragment.cameraRequest
        // FRONT becomes BACK, and any other facing becomes FRONT.
        val facing = if (request.cameraFacing == CameraFacing.FRONT) CameraFacing.BACK else CameraFacing.FRONT
        val next = ImageCameraFragment()
        next.arguments = Bundle().apply {
            putParcelable("CAMERA_REQUEST_BUNDLE", CameraRequest(request.previewType, facing, request.saveUri))
        }
        // There is no addToBackStack, so Back does not return to the previous lens.
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.container, next)
            .commit()
    }
}
