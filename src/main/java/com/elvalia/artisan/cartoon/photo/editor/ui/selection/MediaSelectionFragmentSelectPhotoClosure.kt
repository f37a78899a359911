/*
 * Opens a system chooser for picking a JPEG, PNG or WebP image, and starts it for a result with
 * request code 12 on the media selection fragment.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.elvalia.artisan.cartoon.photo.editor.R

internal class MediaSelectionFragmentSelectPhotoClosure(
    private val fragment: MediaSelectionFragment
) : () -> Unit {

    override fun invoke() {
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/webp")
        val intent = Intent()
        // EXTRA_MIME_TYPES narrows this broad image type to the three listed formats.
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        try {
            fragment.startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Select Photo"
                ), 12
            )
        } catch (ex: ActivityNotFoundException) {
            // Shown when no app can handle the chooser, while an IllegalStateException from
            // starting it is swallowed silently.
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.save_image_lib_no_gallery), Toast.LENGTH_SHORT
            )
                .show()
        } catch (ex: IllegalStateException) {
        }
    }
}
