package com.elvalia.gallerylib.ui

/**
 * Handles the camera result: when the capture succeeded, passes the camera photo URI to
 * [GalleryFragmentViewModel.onCameraResult].
 */
class CameraCaptureResultHandler(
    private val fragment: GalleryFragment,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.cameraPhotoUri?.let { cameraUri ->
                fragment.galleryFragmentViewModel.onCameraResult(cameraUri)
            }
        }
    }
}
