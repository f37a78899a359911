package app.crop

import app.crop3.CroppedBitmapData
import app.crop3.CroppedData
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the cropped bitmap into the settings' directory and emits it with the file's path. With
 * [lossless] the file is a PNG whatever the settings' format.
 */
class CropTask(
    private val croppedData: CroppedData,
    private val cropSettings: CropSettings,
    private val lossless: Boolean
) : ObservableOnSubscribe<CroppedBitmapData> {

    override fun subscribe(emitter: ObservableEmitter<CroppedBitmapData>) {
        val bitmap = croppedData.croppedBitmap
        if (bitmap == null || bitmap.isRecycled) {
            emitter.onError(IllegalStateException("No bitmap to save"))
            return
        }
        val format = if (lossless) android.graphics.Bitmap.CompressFormat.PNG else cropSettings.format
        val extension = if (format == android.graphics.Bitmap.CompressFormat.PNG) "png" else "jpg"
        cropSettings.directory.mkdirs()
        val file = File(cropSettings.directory, "crop_${System.currentTimeMillis()}.$extension")
        FileOutputStream(file).use { bitmap.compress(format, cropSettings.quality, it) }
        emitter.onNext(
            CroppedBitmapData(
                croppedBitmap = bitmap,
                modifyState = croppedData.modifyState,
                croppedRect = croppedData.croppedRect,
                savedCachePath = file.absolutePath
            )
        )
        emitter.onComplete()
    }
}
