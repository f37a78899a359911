package com.elvalia.gallerylib.ui

/**
 * Forwards a permission request result to the fragment's pending callback and then clears it.
 */
internal class PendingPermissionCallbackHandler(
    private val fragment: GalleryFragment,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(granted: Map<String, Boolean>) {
        fragment.pendingPermissionCallback?.invoke(granted)
        fragment.pendingPermissionCallback = null
    }
}
