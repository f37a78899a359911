/*
 * Translates the storage permission check into the gallery library's permission state, one to one.
 */
package utils

import android.content.Context
import app.gallery.intent.checkStoragePermission
import com.elvalia.gallerylib.ui.GalleryPermissionState
import com.elvalia.gallerylib.ui.common.data.StoragePermissionState

/** The gallery's permission state from what the system has granted. */
object PermissionStateResolver {
    /**
     * The when has no else, so it covers every storage state; partial access maps to
     * PARTIAL_GRANTED, not to denied.
     */
    fun resolve(context: Context): GalleryPermissionState = when (context.checkStoragePermission()) {
        StoragePermissionState.FULL_ACCESS -> GalleryPermissionState.GRANTED
        StoragePermissionState.PARTIALLY_GRANTED -> GalleryPermissionState.PARTIAL_GRANTED
        StoragePermissionState.DENIED -> GalleryPermissionState.DENIED
    }
}
