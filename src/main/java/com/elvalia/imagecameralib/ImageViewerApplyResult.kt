package com.elvalia.imagecameralib

import android.app.Activity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the shown photo to the caller's save uri, then reports success to the calling activity and closes it.
 */
internal suspend fun ImageViewerFragment.applyResultAndFinish() {
    val saveUri = fragmentData.saveUri
    if (saveUri != null) {
        val resolver = requireContext().applicationContext.contentResolver
        val source = File(fragmentData.filePath)
        withContext(Dispatchers.IO) {
            resolver.openOutputStream(saveUri)!!.use { output ->
                source.inputStream().use { it.copyTo(output) }
            }
        }
    }
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
}
