package com.elvalia.imagesharelib

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * The share screen's actions: home and the optional action come from the host activity, the share
 * button sends the file to the app the user picks.
 */
class ImageShareActions(private val fragment: ImageShareFragment) {

    @JvmField
    var homeAction: ImageShareNavigationLambda? = null

    @JvmField
    var finishAction: ImageShareProgressLambda? = null

    fun handleClick() {
        val context = fragment.context ?: return
        val file = File(fragment.filePath)
        if (!file.exists()) return
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType(if (MimeType.fromPath(file.path) == MimeType.VIDEO) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            fragment.startActivity(Intent.createChooser(send, null))
        } catch (e: ActivityNotFoundException) {
            // No app can take the file.
        }
    }
}
