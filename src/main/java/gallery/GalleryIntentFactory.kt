/*
 * Builds a content-picking intent in one pass. The media type sets a broad MIME type, narrows it
 * with an explicit list, and allows multiple selection only for GallerySelectionType.Multiple. The
 * selection app can then pin the intent to one package. Callers get a ready Intent to launch;
 * nothing is stored between calls.
 */
package gallery

import android.content.Intent
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType

object GalleryIntentFactory {
    fun createPickIntent(
        mediaType: GalleryMediaType,
        selectionType: GallerySelectionType,
        selectionApp: GallerySelectionApp
    ): Intent {
        // ACTION_GET_CONTENT lets any matching picker answer unless a package is set below.
        val intent = Intent(Intent.ACTION_GET_CONTENT)

        when (mediaType) {
            GalleryMediaType.IMAGE -> {
                val mimeTypes = arrayOf("image/jpeg", "image/png", "image/webp")
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionType is GallerySelectionType.Multiple)
            }

            GalleryMediaType.VIDEO -> {
                val mimeTypes = arrayOf("video/mp4")
                intent.type = "video/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionType is GallerySelectionType.Multiple)
            }

            GalleryMediaType.ALL -> {
                val mimeTypes = arrayOf("image/jpeg", "image/png", "image/webp", "video/mp4")
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionType is GallerySelectionType.Multiple)
            }
        }

        when (selectionApp) {
            GallerySelectionApp.GooglePhotosApp -> {
                val PACKAGE: String = "com.google.android.apps.photos"
                // setPackage limits resolution to this one app; if it is absent, no activity will
                // match the intent.
                intent.setPackage(PACKAGE)
            }

            GallerySelectionApp.NativeApp -> {
                //NO-OP
            }
        }

        return intent
    }
}
