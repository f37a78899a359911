package app.crop

import app.crop3.CroppedData
import io.reactivex.Observable

class CropObservableMapper(private val fragment: CropFragment) : (CroppedData) -> Observable<*>? {

    /**
     * Yields null instead of an observable while the fragment has no crop settings.
     */
    override fun invoke(croppedData: CroppedData): Observable<*>? {
        return fragment.cropSettings?.let { cropSettings ->
            val cropTask = CropTask(croppedData, cropSettings, false)
            Observable.create(cropTask)
        }
    }
}
