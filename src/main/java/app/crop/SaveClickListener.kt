/*
 * On save, marks the fragment as processing, then reads the crop from the crop view and runs the
 * crop task on the io scheduler. The result or error is delivered to the fragment on the main
 * thread.
 */
package app.crop

import com.elvalia.croprectlib.ImageCropRectFragment
import android.view.View
import app.common.plusAssign
import app.crop2.CropBitmapEmitter
import com.elvalia.croprectlib.data.CropRequest
import com.elvalia.croprectlib.data.SaveStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.schedulers.Schedulers

class SaveClickListener(private val fragment: ImageCropRectFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.updateSaveStatus(SaveStatus.PROCESSING)

        // When the fragment has no CropRequest, a default one is built here.
        val observer = SingleCreate(CropBitmapEmitter(fragment.binding.cropView, fragment.cropRequest ?: CropRequest(false, false, null, false, null, 30)))
            .flatMapObservable(CropFlatMapper(CropObservableMapper(fragment)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fragment.setSaveResult(it) }, { fragment.onSaveError(it) })
        // The subscription is added to the fragment's disposables.
        fragment.disposables.plusAssign(observer)
    }
}
