/*
 * Draws a bitmap scaled to fit the view, centred horizontally and aligned to the top, and clipped
 * to a rounded rectangle. updateImageScale builds the matrix and destination rectangle from the
 * bitmap and the current size. It then shrinks the layout params so the view matches the fitted
 * image. It runs on every size change and every new bitmap. onDraw uses an offscreen layer: a
 * white rounded rectangle acts as a mask and the bitmap is composited onto it with SRC_ATOP.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.elvalia.artisan.cartoon.photo.editor.R
import kotlin.math.roundToInt

class RoundedTopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth = 0f
    private var viewHeight = 0f
    private val cornerRadius = context.applicationContext.resources.getDimensionPixelSize(
        R.dimen.savedImageCornerRadius
    ).toFloat()

    private val imageMatrix = Matrix()
    private var imageBitmap: Bitmap? = null

    /**
     * srcRect holds the bitmap bounds. destRect holds those bounds mapped by the matrix, and it
     * also limits the draw layer and the mask.
     */
    private val srcRect = RectF()
    private val destRect = RectF()

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

    fun updateImageScale() {
        // With no bitmap, the matrix and destRect keep their previous values.
        val image = imageBitmap ?: return
        srcRect.set(0f, 0f, image.width.toFloat(), image.height.toFloat())
        val widthScale = viewWidth / image.width
        val heightScale = viewHeight / image.height
        // The smaller ratio keeps the whole bitmap inside the view. For a 1000x800 view and a
        // 500x500 bitmap, the ratios are 2 and 1.6, so the scale is 1.6, the image is 800x800 and
        // xTranslate is 100.
        val scale: Float = if (widthScale > heightScale) heightScale else widthScale
        imageMatrix.setScale(scale, scale)
        val xTranslate = (viewWidth - scale * image.width) / 2
        val yTranslate = 0f
        imageMatrix.postTranslate(xTranslate, yTranslate)
        imageMatrix.mapRect(destRect, srcRect)

        // In the example the view is resized to 800x800. The next onSizeChanged fits again at 1.6
        // with xTranslate 0, the sizes match, and no further resize happens.
        if (viewWidth.toInt() != destRect.width().roundToInt() || viewHeight.toInt() != destRect.height().roundToInt()
        ) {
            val layoutParams = layoutParams
            layoutParams.width = destRect.width().roundToInt()
            layoutParams.height = destRect.height().roundToInt()
            this.layoutParams = layoutParams
            requestLayout()
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Draw rect=image view bounds and rounded rect=rounded rect for masking
        val count = canvas.saveLayer(destRect, null, Canvas.ALL_SAVE_FLAG)
        // The paint still holds SRC_ATOP from the previous frame, so the xfermode is cleared
        // before the opaque mask is drawn.
        paint.xfermode = null
        canvas.drawRoundRect(destRect, cornerRadius, cornerRadius, paint)

        // SRC_ATOP keeps the destination alpha, so the bitmap appears only inside the rounded
        // rectangle and the corners stay transparent.
        paint.xfermode = xfermode

        imageBitmap?.let {
            canvas.drawBitmap(it, imageMatrix, paint)
        }
        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stores the new size and then refits the bitmap to it.
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        updateImageScale()

        invalidate()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        // A null bitmap leaves the scale untouched, and onDraw then draws only the white rounded
        // rectangle at the last destRect.
        imageBitmap = bitmap
        updateImageScale()

        invalidate()
    }
}
