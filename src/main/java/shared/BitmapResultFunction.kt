package shared

import android.graphics.Bitmap
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import io.reactivex.functions.Function
import java.io.File

/** Writes the loaded photo as a JPEG into the app's cache and gives its path: the file the editor works on. */
class BitmapResultFunction(
    private val fragment: MediaSelectionFragment,
    private val kind: Int
) : Function<Bitmap, String> {

    override fun apply(bitmap: Bitmap): String {
        val folder = File(fragment.requireContext().cacheDir, FOLDER).apply { mkdirs() }
        val file = File(folder, "selected_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file.absolutePath
    }

    private companion object {
        const val FOLDER = "selected_photos"
        const val JPEG_QUALITY = 95
    }
}
