/*
 * Gathers the Uris returned by a picker activity and hands them as a list to the target, cast to
 * NativeGalleryResultHandler. A result that is not OK invokes nothing.
 */
package app.gallery.intent

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elvalia.gallerylib.ui.NativeGalleryResultHandler

class UriListResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uris = result.data?.let { data ->
                val resultUris = linkedSetOf<Uri>()
                data.data?.let { resultUris.add(it) }

                val clipData = data.clipData
                when {
                    // With no single Uri and no clip data the list is empty; a null result intent
                    // also becomes empty through the elvis.
                    clipData == null && resultUris.isEmpty() -> emptyList()
                    else -> {
                        if (clipData != null) {
                            for (index in 0 until clipData.itemCount) {
                                clipData.getItemAt(index).uri?.let { resultUris.add(it) }
                            }
                        }
                        resultUris.toList()
                    }
                }
            } ?: emptyList()

            (target as NativeGalleryResultHandler).invoke(uris)
        }
    }
}
