package app.crop

import app.crop3.CroppedBitmapData
import app.crop3.CroppedData
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class CropFlatMapper(private val mapper: CropObservableMapper) : Function<Any, ObservableSource<CroppedBitmapData>> {

    /**
     * The casts are unchecked. The input must be a CroppedData, and the mapper's observable must
     * emit CroppedBitmapData.
     */
    override fun apply(p0: Any): ObservableSource<CroppedBitmapData> =
        mapper.invoke(p0 as CroppedData) as ObservableSource<CroppedBitmapData>
}
