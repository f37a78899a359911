/*
 * Launches the camera activity from the media selection fragment with a square, front-facing
 * camera request passed under KEY_CAMERA_REQUEST, and expects a result with request code 9191.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.content.Intent
import com.elvalia.imagecameralib.data.CameraFacing
import com.elvalia.imagecameralib.data.CameraRequest
import com.elvalia.imagecameralib.data.PreviewType

internal class MediaSelectionFragmentOnCameraButtonClickedClosure(
    private val fragment: MediaSelectionFragment
) : () -> Unit {

    override fun invoke() {
        // If the fragment has no context, the click does nothing.
        fragment.context?.let { context ->
            val cameraRequest = CameraRequest(
                PreviewType.SQUARE,
                CameraFacing.FRONT,
                null
            )

            val intent = Intent().setClassName(context, "com.elvalia.imagecameralib.ImageCameraActivity")
            intent.putExtra(
                "KEY_CAMERA_REQUEST", cameraRequest
            )

            fragment.startActivityForResult(intent, 9191)
        }
    }
}
