package app.crop2

import android.graphics.Bitmap
import android.graphics.RectF
import app.crop3.CroppedData
import app.math.NumberUtils
import app.reactive.ResultEmitter
import app.reactive.ResultSource
import com.elvalia.croppylib.cropview.CropView
import com.elvalia.croppylib.data.CropRequest
import com.elvalia.croppylib.data.ModifyState

class CropBitmapEmitter(
    val cropView: CropView,
    val cropRequest: CropRequest
) : ResultSource {

    override fun emit(emitter: ResultEmitter) {

        with(cropView) {

            // set below mutates the RectF that cropSizeOriginal returned, not a local copy.
            val cropSize = cropSizeOriginal

            //裁剪区域的宽或高不超过 50 时不做修改
            if (cropSize.width() <= 50f || cropSize.height() <= 50f) {
                // E.g. a 40x200 rect skips clamping and is reported unmodified.
                emitter.onSuccess(CroppedData(o, ModifyState.UNMODIFIED, cropSize))
                return
            }
            // A crop rect that doesn't overlap k is returned unchanged as UNMODIFIED.
            if (!RectF.intersects(k, cropSize)) {
                val croppedData = CroppedData(
                    bitmap = o,
                    modifyState = ModifyState.UNMODIFIED,
                    modifyRect = cropSize
                )
                emitter.onSuccess(croppedData)
                return
            }

            // Clamps each edge inside k in whole pixels; e.g. left -3 with k.left 0 gives 0, right
            // 812 with k.right 800 gives 800.
            val resultLeft =
                if (NumberUtils.toInt(cropSize.left) < k.left) k.left.toInt() else NumberUtils.toInt(cropSize.left)
            val resultTop =
                if (NumberUtils.toInt(cropSize.top) < k.top) k.top.toInt() else NumberUtils.toInt(cropSize.top)
            val resultRight =
                if (NumberUtils.toInt(cropSize.right) > k.right) k.right.toInt() else NumberUtils.toInt(cropSize.right)
            val resultBottom =
                if (NumberUtils.toInt(cropSize.bottom) > k.bottom) k.bottom.toInt() else NumberUtils.toInt(cropSize.bottom)

            cropSize.set(
                resultLeft.toFloat(),
                resultTop.toFloat(),
                resultRight.toFloat(),
                resultBottom.toFloat()
            )

            // Without cropRequest.b only the clamped rect is reported and o is emitted as is.
            if (!cropRequest.b) {
                emitter.onSuccess(CroppedData(o, ModifyState.MODIFIED, cropSize))
                return
            }

            // A null or recycled o is emitted uncropped; otherwise o is cut to the clamped rect.
            val croppedBitmap = o?.takeIf { !it.isRecycled }?.let { sourceBitmap ->
                Bitmap.createBitmap(
                    sourceBitmap,
                    resultLeft,
                    resultTop,
                    resultRight - resultLeft,
                    resultBottom - resultTop
                )
            } ?: o

            emitter.onSuccess(
                CroppedData(
                    bitmap = croppedBitmap,
                    modifyState = ModifyState.MODIFIED,
                    modifyRect = cropSize
                )
            )

        }
    }

}
