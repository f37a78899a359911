/*
 * Shows a photo with an optional overlay bitmap on top, clipped and zoomed to the current crop,
 * plus a watermark with a tappable remove icon for non-pro users. photoMatrix holds the crop
 * screen's rotations and flips, and imageMatrix fits the transformed photo into the view.
 * displayMatrix then zooms the canvas so the crop fills the view, and cropRectOnScreen is the clip
 * in imageMatrix space. setImgBitmap and onSizeChanged rebuild the fit through updateImageLayout,
 * setCropRect adds the zoom on top, and both paths end by placing the watermark again. A long
 * press hides the overlay until release, and getResultBitmap renders the crop at pixel scale.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.elvalia.artisan.cartoon.photo.editor.R
import kotlin.math.min
import util.ifNotNull

class EditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts false, so the watermark and its remove button show until setIsAppPro(true) is called.
     */
    private var isAppPro = false

    /**
     * Base photo in raw pixel space, drawn through imageMatrix; assigning it directly skips the
     * relayout that setImgBitmap performs.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Drawn with the same imageMatrix as sourceBitmap, so it lines up only if it has the photo's
     * pixel dimensions.
     */
    internal var magicBitmap: Bitmap? = null

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val magicPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Maps raw bitmap pixels to view coordinates before any crop zoom: photoMatrix first, then a
     * uniform fit-and-center into viewRect.
     */
    private val imageMatrix = Matrix()
    private val imageRect = RectF()
    private val sourceRect = RectF()
    private val viewRect = RectF()
    /**
     * Current crop in photoMatrix-transformed pixel units; updateImageLayout resets it to the
     * whole photo, and getResultBitmap uses it as the output size.
     */
    val croppedRect = RectF()
    /** Maps the photo's pixels to the crop's: the rotations and flips applied on the crop screen. */
    private val photoMatrix = Matrix()

    /**
     * Extra canvas transform applied first in onDraw that zooms the crop to fill the view; it is
     * the identity after updateImageLayout.
     */
    private val displayMatrix = Matrix()
    /**
     * Crop region in imageMatrix space, used as the clip and as the base for watermark size and
     * output scale.
     */
    private val cropRectOnScreen = RectF()

    /**
     * False only while a long press is held, so the photo is shown without the overlay.
     */
    private var showMagic = true
    /**
     * When true, the next non-null setMagicBitmap fades in instead of appearing at once, and that
     * call clears the flag.
     */
    internal var magicAnimationPending = true
    /**
     * Raises magicPaint's alpha from 0 to 255 over 250 ms, redrawing on each frame.
     */
    private val alphaAnimator = ValueAnimator.ofInt(0, 255).apply {
        interpolator = LinearInterpolator()
        duration = 250
        addUpdateListener { animation ->
            setMagicAlpha(animation.animatedValue as Int)
        }
    }

    /**
     * The watermark is decoded once per view at half resolution; decodeResource returns null if
     * decoding fails, which the null checks below handle.
     */
    private val filigranBitmap: Bitmap? = BitmapFactory.decodeResource(
        resources, R.drawable.filigran_artisan, BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inSampleSize = 2
        })

    private val filigranMatrix = Matrix()
    private val filigranPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }

    private val removeIconMatrix = Matrix()
    private val removeIconBitmap: Bitmap? = BitmapFactory.decodeResource(
        resources,
        R.drawable.filigran_remove_icon,
        null
    )
    /**
     * Touch target for the remove icon in view coordinates, padded beyond the drawn icon; it stays
     * empty until the icon is laid out.
     */
    private val removeIconRect = RectF()

    private var isLongPressing = false

    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true claims the down event, so the detector keeps receiving the gesture
            // and can report a long press.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                setShowMagic(false)
                isLongPressing = true
                super.onLongPress(e)
            }
        })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        // The branches are checked in order: long-press release first, then the remove-icon tap,
        // and only then is the event passed to the gesture detector.
        return when {
            isLongPressing && event.actionMasked == MotionEvent.ACTION_UP -> {
                setShowMagic(true)
                isLongPressing = false
                super.onTouchEvent(event)
            }

            // A down inside the icon area never reaches the gesture detector, so that touch
            // schedules no long press; the check applies only while the icon is drawn.
            event.actionMasked == MotionEvent.ACTION_DOWN && !isAppPro
                    && removeIconRect.contains(event.x, event.y) -> {
                onFiligranRemoveButtonClicked?.invoke()
                super.onTouchEvent(event)
            }

            gestureDetector.onTouchEvent(event) -> true
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    var onFiligranRemoveButtonClicked:(() -> Unit)? = null

    private fun setShowMagic(show: Boolean) {
        showMagic = show
        invalidate()
    }

    /**
     * Sizes the watermark to 30% of the crop's width and places it in the bottom-right corner,
     * then centers the remove icon on the watermark's top-right corner. For example, a crop 1000
     * wide and a watermark bitmap 500 wide give resizeBy 0.6, a mark 300 wide set 40 in from the
     * right and 30 up from the bottom, and an icon 40 wide.
     */
    fun updateFiligranLayout() {
        filigranBitmap ?: return
        if (filigranBitmap.isRecycled) return

        val filigranWidthRatio = 0.3f
        val rightMargin = cropRectOnScreen.width() * 0.04f
        val bottomMargin = cropRectOnScreen.width() * 0.03f
        val removeIconMargin = cropRectOnScreen.width() * 0.04f

        val resizeBy = filigranWidthRatio * cropRectOnScreen.width() / filigranBitmap.width
        filigranMatrix.setScale(resizeBy, resizeBy)

        val tx = cropRectOnScreen.left + cropRectOnScreen.width() - (filigranBitmap.width * resizeBy) - rightMargin
        val ty = cropRectOnScreen.top + cropRectOnScreen.height() - (filigranBitmap.height * resizeBy) - bottomMargin
        filigranMatrix.postTranslate(tx, ty)

        if (removeIconBitmap != null && !removeIconBitmap.isRecycled) {
            val removeIconScale = 0.04f * cropRectOnScreen.width() / removeIconBitmap.width
            removeIconMatrix.setScale(removeIconScale, removeIconScale)

            val removeIconTx: Float = cropRectOnScreen.right - removeIconMargin - (removeIconBitmap.width * removeIconScale / 2) // minus half of the icon
            val removeIconTy: Float =
                cropRectOnScreen.bottom - bottomMargin - (filigranBitmap.height * resizeBy) - (removeIconBitmap.height * removeIconScale / 2) // minus half of the icon

            removeIconMatrix.postTranslate(removeIconTx, removeIconTy)

            // The icon's bounds pass through removeIconMatrix into imageMatrix space, then through
            // displayMatrix into view coordinates to match MotionEvent positions, so this must run
            // after displayMatrix is final.
            removeIconMatrix.mapRect(removeIconRect, RectF(0.0f, 0.0f, removeIconBitmap.width.toFloat(),
                removeIconBitmap.height.toFloat()
            ))

            displayMatrix.mapRect(removeIconRect)

            // Pads every side by the icon's own width, so an icon 40 wide gets a touch area 120
            // wide.
            val increaseTouchAreaBy = removeIconRect.width()
            removeIconRect.apply {
                left -= increaseTouchAreaBy
                right += increaseTouchAreaBy
                top -= increaseTouchAreaBy
                bottom += increaseTouchAreaBy
            }
        }

        invalidate()
    }

    /**
     * Resets to an uncropped fit: the crop becomes the whole transformed photo and the zoom is
     * cleared. For example, a 1080x1920 view and a 2000x1000 photo give scale 0.54 and ty =
     * (1920-540)/2 = 690. Before onSizeChanged, viewRect is empty, so the scale is 0 and the image
     * collapses to a point.
     */
    fun updateImageLayout() {
        sourceBitmap?.let { bmp ->
            sourceRect.set(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat())
            photoMatrix.mapRect(sourceRect)
            croppedRect.set(sourceRect)

            val scale = min(
                viewRect.width() / sourceRect.width(),
                viewRect.height() / sourceRect.height()
            )
            val tx = (viewRect.width() - sourceRect.width() * scale) / 2
            val ty = (viewRect.height() - sourceRect.height() * scale) / 2
            imageMatrix.apply {
                setScale(scale, scale)
                postTranslate(tx, ty)
            }
            // imageRect is mapped before preConcat because sourceRect is already in photoMatrix
            // space; after preConcat, imageMatrix takes raw bitmap pixels.
            imageMatrix.mapRect(imageRect, sourceRect)
            imageMatrix.preConcat(photoMatrix)

            cropRectOnScreen.set(imageRect)

            displayMatrix.reset()
            invalidate()
        }
        // Runs even without a bitmap, so the watermark follows the current cropRectOnScreen.
        updateFiligranLayout()
    }

    /**
     * saveMatrix moves cropRectOnScreen to the origin and scales screen units back to croppedRect
     * units, so a 1000x500 crop shown as 540x270 gives a scale of about 1.85. The overlay is drawn
     * whatever showMagic is and the watermark never is. Sizes are truncated by toInt, and an empty
     * crop returns null.
     */
    fun getResultBitmap(): Bitmap? {
        if (croppedRect.width() == 0f || croppedRect.height() == 0f) return null
        val scale = min(
            croppedRect.width() / cropRectOnScreen.width(),
            croppedRect.height() / cropRectOnScreen.height(),
        )
        val resultCanvas = Canvas()
        val resultBitmap = Bitmap.createBitmap(
            croppedRect.width().toInt(),
            croppedRect.height().toInt(),
            Bitmap.Config.ARGB_8888
        )
        resultCanvas.setBitmap(resultBitmap)
        val saveMatrix = Matrix().apply {
            preTranslate(-cropRectOnScreen.left, -cropRectOnScreen.top)
            postScale(scale, scale)
        }

        resultCanvas.apply {
            concat(saveMatrix)
            sourceBitmap.ifNotNull {
                drawBitmap(it, imageMatrix, bitmapPaint)
            }
            magicBitmap.ifNotNull {
                drawBitmap(it, imageMatrix, magicPaint)
            }
        }
        return resultBitmap
    }


    /**
     * The watermark is drawn under displayMatrix and the clip too, so it stays in the crop's
     * corner at any zoom.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.apply {
            concat(displayMatrix)
            clipRect(cropRectOnScreen)
            sourceBitmap.ifNotNull { drawBitmap(it, imageMatrix, bitmapPaint) }
            if (showMagic) {
                magicBitmap.ifNotNull { drawBitmap(it, imageMatrix, magicPaint) }
            }
            if (!isAppPro) {
                filigranBitmap.ifNotNull { drawBitmap(it, filigranMatrix, filigranPaint) }
                removeIconBitmap.ifNotNull { drawBitmap(it, removeIconMatrix, filigranPaint) }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        updateImageLayout()
    }
    /**
     * The parameters shadow the fields. updateImageLayout must run before croppedRect is stored,
     * because it rebuilds imageMatrix for the new photoMatrix and overwrites croppedRect with the
     * whole photo.
     */
    fun setCropRect(croppedRect: RectF, photoMatrix: Matrix) {
        this.photoMatrix.set(photoMatrix)
        updateImageLayout()
        this.croppedRect.set(croppedRect)

        // Fits and centers the crop in the view: a 1000x500 crop at (200,100) in a 1080x1920 view
        // gives scale 1.08, tx -216 and ty 582.
        val scale = min(
            viewRect.width() / croppedRect.width(),
            viewRect.height() / croppedRect.height()
        )
        val tx = -croppedRect.left * scale + (viewRect.width() - croppedRect.width() * scale) / 2
        val ty = -croppedRect.top * scale + (viewRect.height() - croppedRect.height() * scale) / 2
        // Starting from the inverse of imageMatrix cancels the imageMatrix used in onDraw, so the
        // bitmap ends up under photoMatrix followed by this fit.
        imageMatrix.invert(displayMatrix)
        displayMatrix.postConcat(photoMatrix)
        displayMatrix.postScale(scale, scale)
        displayMatrix.postTranslate(tx, ty)

        // Takes the crop back to raw pixels with the inverse photoMatrix, then into imageMatrix
        // space, where onDraw clips after applying displayMatrix.
        cropRectOnScreen.set(croppedRect)
        Matrix().apply { photoMatrix.invert(this) }.mapRect(cropRectOnScreen)
        imageMatrix.mapRect(cropRectOnScreen)
        // Must follow the displayMatrix update, because the remove icon's touch area is mapped
        // through it.
        updateFiligranLayout()
        invalidate()
    }

    /**
     * A new photo drops any earlier rotations, flips and crop.
     */
    fun setImgBitmap(bitmap: Bitmap?) {
        sourceBitmap = bitmap
        photoMatrix.reset()
        updateImageLayout()
        invalidate()
    }

    fun setIsAppPro(isAppPro: Boolean) {
        this.isAppPro = isAppPro
        invalidate()
    }

    fun setMagicAlpha(alpha: Int) {
        magicPaint.alpha = alpha
        invalidate()
    }

    /**
     * A null bitmap resets the overlay to opaque. Otherwise a pending fade is used by the first
     * non-null bitmap, and later bitmaps appear at full alpha.
     */
    fun setMagicBitmap(bitmap: Bitmap?) {
        magicBitmap = bitmap
        when {
            bitmap == null -> {
                magicPaint.alpha = 255
                invalidate()
            }
            magicAnimationPending -> {
                magicAnimationPending = false
                alphaAnimator.start()
            }
            else -> {
                magicPaint.alpha = 255
                invalidate()
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
