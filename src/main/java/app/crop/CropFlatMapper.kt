package app.crop

import app.crop3.CroppedData
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class CropFlatMapper(private val mapper: CropObservableMapper) : Function<Any, ObservableSource<SaveBitmapResult>> {

    /**
     * The casts are unchecked. The input must be a CroppedData, and the mapper's observable must
     * emit SaveBitmapResult.
     */
    override fun apply(p0: Any): ObservableSource<SaveBitmapResult> =
        mapper.invoke(p0 as CroppedData) as ObservableSource<SaveBitmapResult>
}
