/*
 * Custom view that draws two bitmaps split down the middle. Each bitmap is scaled and centred to
 * cover the whole view and then clipped to its own half, so the two halves line up as one picture.
 */
package com.elvalia.billinguilib.fragment.purchase.header

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * The paywall header: the photo on the left half and its filtered version on the right half, both
 * scaled to fill the view.
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val drawMatrix = Matrix()

    var imageBitmap: Bitmap? = null
        private set
    var filteredBitmap: Bitmap? = null
        private set

    /**
     * Invalidating schedules a redraw; passing null leaves that half empty.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        imageBitmap = bitmap
        invalidate()
    }

    fun setFilteredBitmap(bitmap: Bitmap?) {
        filteredBitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The left half runs from 0 to width/2 and the right half from width/2 to width.
        val half = width / 2f
        imageBitmap?.let { drawClipped(canvas, it, 0f, half) }
        filteredBitmap?.let { drawClipped(canvas, it, half, width.toFloat()) }
    }

    private fun drawClipped(canvas: Canvas, bitmap: Bitmap, left: Float, right: Float) {
        // Before layout, width or height is 0 and nothing can be drawn.
        if (width == 0 || height == 0) return
        // The larger ratio makes the bitmap cover both dimensions. Example: a 1000x500 view and a
        // 500x500 bitmap give scale max(2, 1) = 2, so the bitmap is drawn 1000x1000.
        val scale = max(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        drawMatrix.setScale(scale, scale)
        // This centres the scaled bitmap. In the example, x shifts by (1000 - 1000) / 2 = 0 and y
        // by (500 - 1000) / 2 = -250.
        drawMatrix.postTranslate((width - bitmap.width * scale) / 2f, (height - bitmap.height * scale) / 2f)
        canvas.save()
        // The clip limits drawing to one half, and save/restore removes it again before the other
        // bitmap is drawn.
        canvas.clipRect(left, 0f, right, height.toFloat())
        canvas.drawBitmap(bitmap, drawMatrix, paint)
        canvas.restore()
    }
}
