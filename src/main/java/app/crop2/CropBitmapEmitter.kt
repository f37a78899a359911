package app.crop2

import android.graphics.Bitmap
import android.graphics.RectF
import app.crop3.CroppedData
import app.math.NumberUtils
import com.elvalia.croprectlib.cropview.CropView
import com.elvalia.croprectlib.data.CropRequest
import com.elvalia.croprectlib.data.ModifyState
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class CropBitmapEmitter(
    val cropView: CropView,
    val cropRequest: CropRequest
) : SingleOnSubscribe<CroppedData> {

    override fun subscribe(emitter: SingleEmitter<CroppedData>) {

        with(cropView) {

            // set below mutates the RectF that cropSizeOriginal returned, not a local copy.
            val cropSize = cropSizeOriginal

            //裁剪区域的宽或高不超过 50 时不做修改
            if (cropSize.width() <= 50f || cropSize.height() <= 50f) {
                // E.g. a 40x200 rect skips clamping and is reported unmodified.
                emitter.onSuccess(CroppedData(bitmap, ModifyState.UNMODIFIED, cropSize))
                return
            }
            // A crop rect that doesn't overlap bitmapRect is returned unchanged as UNMODIFIED.
            if (!RectF.intersects(bitmapRect, cropSize)) {
                val croppedData = CroppedData(
                    croppedBitmap = bitmap,
                    modifyState = ModifyState.UNMODIFIED,
                    croppedRect = cropSize
                )
                emitter.onSuccess(croppedData)
                return
            }

            // Clamps each edge inside bitmapRect in whole pixels; e.g. left -3 with bitmapRect.left 0 gives 0, right
            // 812 with bitmapRect.right 800 gives 800.
            val resultLeft =
                if (NumberUtils.toInt(cropSize.left) < bitmapRect.left) bitmapRect.left.toInt() else NumberUtils.toInt(cropSize.left)
            val resultTop =
                if (NumberUtils.toInt(cropSize.top) < bitmapRect.top) bitmapRect.top.toInt() else NumberUtils.toInt(cropSize.top)
            val resultRight =
                if (NumberUtils.toInt(cropSize.right) > bitmapRect.right) bitmapRect.right.toInt() else NumberUtils.toInt(cropSize.right)
            val resultBottom =
                if (NumberUtils.toInt(cropSize.bottom) > bitmapRect.bottom) bitmapRect.bottom.toInt() else NumberUtils.toInt(cropSize.bottom)

            cropSize.set(
                resultLeft.toFloat(),
                resultTop.toFloat(),
                resultRight.toFloat(),
                resultBottom.toFloat()
            )

            // Without cropRequest.shouldCropBitmap only the clamped rect is reported and bitmap is emitted as is.
            if (!cropRequest.shouldCropBitmap) {
                emitter.onSuccess(CroppedData(bitmap, ModifyState.MODIFIED, cropSize))
                return
            }

            // A null or recycled bitmap is emitted uncropped; otherwise bitmap is cut to the clamped rect.
            val croppedBitmap = bitmap?.takeIf { !it.isRecycled }?.let { sourceBitmap ->
                Bitmap.createBitmap(
                    sourceBitmap,
                    resultLeft,
                    resultTop,
                    resultRight - resultLeft,
                    resultBottom - resultTop
                )
            } ?: bitmap

            emitter.onSuccess(
                CroppedData(
                    croppedBitmap = croppedBitmap,
                    modifyState = ModifyState.MODIFIED,
                    croppedRect = cropSize
                )
            )

        }
    }

}
