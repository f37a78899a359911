/*
 * Turns cropped data into an Observable that runs a CropTask with the fragment's crop settings,
 * and yields null when the fragment has no settings.
 */
package app.crop

import com.elvalia.croprectlib.ImageCropRectFragment
import app.crop3.CroppedData
import io.reactivex.Observable

class CropObservableMapper(private val fragment: ImageCropRectFragment) : (CroppedData) -> Observable<*>? {

    override fun invoke(croppedData: CroppedData): Observable<*>? {
        return fragment.cropSettings?.let { cropSettings ->
            val cropTask = CropTask(croppedData, cropSettings, false)
            Observable.create(cropTask)
        }
    }
}
