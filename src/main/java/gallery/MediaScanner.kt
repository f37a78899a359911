package gallery

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Hands a written file to the media scanner, so it shows in the device's gallery.
 */
class MediaScanner(context: Context, file: File) {
    init {
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.absolutePath), null, null)
    }
}
