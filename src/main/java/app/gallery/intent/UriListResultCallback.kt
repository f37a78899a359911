/*
 * Gathers the Uris returned by a picker activity and hands them as a list to the target, cast to
 * NativeGalleryResultHandler. The bp2 check is passed to xo2. A result that is not OK invokes
 * nothing.
 */
package app.gallery.intent

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.elvalia.gallerylib.ui.NativeGalleryResultHandler
import f.a_2
import yads.bp2
import yads.po2
import yads.xo2

class UriListResultCallback(val target: Any) : a_2<ActivityResult>, bp2 {

    override fun a(value: po2): Boolean {
        return xo2.a(target, value)
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.b == Activity.RESULT_OK) {
            val uris = result.c?.let { data ->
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
