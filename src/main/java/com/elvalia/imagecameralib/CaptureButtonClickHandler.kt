/*
 * Handles a capture-button tap by taking and saving a photo on the IO dispatcher. It then writes
 * the capture orientation into a JPEG's EXIF data. Back on the main thread, it either returns the
 * file path as the activity result or opens an image viewer. All capture, saving and button state
 * go through the fragment passed in.
 */
package com.elvalia.imagecameralib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagecameralib.data.ImageViewerFragmentData
import com.elvalia.imagecameralib.utils.view.CameraButton
import imagecamera.CapturedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Serves as the button's click callback; the CameraButton argument is ignored.
 */
class CaptureButtonClickHandler(private val fragment: ImageCameraFragment) : (CameraButton) -> Unit {

    override fun invoke(cameraButton: CameraButton) {

        // Disabled before launching so repeated taps cannot start overlapping captures; this
        // handler re-enables it only when takePhoto or saveResult throws.
        fragment.setCaptureEnabled(false)

        // Capture, processing and the EXIF rewrite below block, so they run on the IO dispatcher.
        fragment.lifecycleScope.launch(Dispatchers.IO) {

            val capturedImage: CapturedImage = try {
                fragment.takePhoto()
            } catch (exception: Exception) {
                // Stops before saving; re-enabling the buttons lets the user try again.
                fragment.postButtonsState(true)
                return@launch
            }

            /** Process the taken image */
            val photoFile = try {
                fragment.saveResult(capturedImage)
            } catch (exception: Exception) {
                fragment.postButtonsState(true)
                return@launch
            }

            // Writes the capture orientation into the JPEG's EXIF data and saves the file in place
            if (photoFile.name.substringAfterLast('.', "") == "jpg") {
                val originalFilePath = photoFile.absolutePath

                try {
                    val exif = ExifInterface(originalFilePath)
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, capturedImage.orientation.toString())
                    exif.saveAttributes()
                } catch (exception: IOException) {
                    // The file is kept without the rewritten orientation
                }
            }

            // Activity results and fragment transactions run on the main dispatcher; this launch
            // is not awaited.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val filePath = photoFile.absolutePath

                val imageViewerFragmentData = ImageViewerFragmentData(
                    capturedImage.orientation,
                    filePath,
                    fragment.cameraRequest.saveUri
                )

                // With no saveUri, the path goes back under "savedFilePath" with RESULT_OK and the
                // activity finishes; otherwise the viewer receives the data.
                if (fragment.cameraRequest.saveUri == null) {
                    val intent = Intent()
                    intent.putExtra("savedFilePath", imageViewerFragmentData.filePath)
                    fragment.activity?.setResult(Activity.RESULT_OK, intent)
                    fragment.activity?.finish()
                } else {
                    // When the fragment is detached, activity is null and no viewer is shown.
                    fragment.activity?.let { activity ->
                        val imageViewerFragment = ImageViewerFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("imageViewerData", imageViewerFragmentData)
                        imageViewerFragment.arguments = bundle
                        activity.supportFragmentManager.beginTransaction()
                            .replace(R.id.container, imageViewerFragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
