/*
 * Draws a bitmap through bitmapMatrix beneath a crop rect, dims everything outside the rect and
 * sends each touch either to a drag of the rect's corners and edges or to the gesture handler's
 * scale, double-tap and drag detectors. When a rect drag is released, centerCropRect grows the
 * rect back to the largest centred size and carries the bitmap with it. animateBitmapToCenter then
 * animates the matrix until the bitmap covers the rect at no less than cover scale. cropRect and
 * bitmapMatrix are the shared state, and each change ends in notifyCropRectChanged, which reports
 * the rect inverted into bitmap pixels. A state restored before a bitmap and a size exist is kept
 * and applied by onSizeChanged.
 */
package com.elvalia.croprectlib.cropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.animation.MatrixAnimator
import app.crop.state.CropState
import app.crop2.CropGestureHandler
import app.crop2.CropMatrixUpdateListener
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croprectlib.util.model.Corner
import com.elvalia.croprectlib.util.model.Edge
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows a bitmap under a crop rect. The rect follows the chosen aspect ratio and can be dragged by its
 * corners (and, when free, by its edges); the bitmap can be dragged, pinched and double-tapped, and always
 * settles so that it covers the rect. [cropSizeOriginal] is the rect in the bitmap's own pixels.
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Gives the gesture detectors this view and lets them say when a gesture ends. */
    class BitmapGestureListener(val cropView: CropView) {
        /**
         * Runs when a bitmap gesture ends and animates the bitmap back so it covers the crop rect.
         */
        fun onGestureEnd() {
            cropView.animateBitmapToCenter()
        }
    }

    var bitmap: Bitmap? = null
        private set
    /**
     * Maps bitmap pixels to view coordinates; onDraw draws with it and cropSizeOriginal inverts
     * it.
     */
    val bitmapMatrix = Matrix()
    /**
     * The bitmap's own bounds in pixels, always starting at (0, 0).
     */
    val bitmapRect = RectF()
    /**
     * The crop rect in view coordinates.
     */
    val cropRect = RectF()
    /**
     * A 16dp inset from each side of the view, for example 32px at density 2, which bounds the
     * crop rect.
     */
    val margin: Float = 16f * resources.displayMetrics.density
    val tmpPoint = FloatArray(2)
    /**
     * Scratch matrix that cropSizeOriginal fills with the inverse of bitmapMatrix.
     */
    val tmpMatrix = Matrix()

    var aspectRatio: AspectRatio = AspectRatio.ASPECT_FREE
        private set
    /**
     * FREE exactly when aspectRatio.isFree; setAspectRatio and onRestoreInstanceState set the two
     * together.
     */
    var aspectMode: AspectMode = AspectMode.FREE
        private set

    /** Called with [cropSizeOriginal] whenever the crop or the bitmap under it moves. */
    var onCropRectChanged: ((RectF) -> Unit)? = null

    private val gestureHandler = CropGestureHandler(context, BitmapGestureListener(this))
    /**
     * Chosen by touchTarget on each ACTION_DOWN and kept until the next one; it decides whether
     * events drag the rect or reach the detectors.
     */
    private var cropState: CropState = CropState.Idle
    /**
     * A restored state that came before a bitmap and a size; onSizeChanged applies it once and
     * then clears it.
     */
    private var restoredState: CropViewState? = null
    /**
     * A touch within 24dp of a corner or edge on an axis counts as grabbing it.
     */
    private val touchSlop = 24f * resources.displayMetrics.density
    /**
     * Smallest width or height that a drag can leave the crop rect.
     */
    private val minCropSize = 48f * resources.displayMetrics.density

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * Alpha 160 of 255 darkens the area outside the crop rect without hiding it.
     */
    private val dimPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val dimPath = Path()

    /**
     * Clamped at 0 so that a view smaller than two margins gives no negative size.
     */
    val availableWidth: Float get() = max(0f, width - 2 * margin)
    val availableHeight: Float get() = max(0f, height - 2 * margin)

    /** The crop rect mapped into the bitmap's pixels (a new RectF on each call). */
    val cropSizeOriginal: RectF
        get() {
            val result = RectF()
            // When the matrix has no inverse, for example at scale 0, the result stays an empty
            // rect at (0, 0).
            if (bitmapMatrix.invert(tmpMatrix)) {
                tmpMatrix.mapRect(result, cropRect)
            }
            return result
        }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        bitmapRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Before layout only the bounds are stored, and onSizeChanged lays out the rect and fits
        // the bitmap later.
        if (width > 0 && height > 0) {
            layoutCropRect()
            fitBitmapToCropRect()
        }
        invalidate()
        notifyCropRectChanged()
    }

    /** Swaps the bitmap for one of the same size, keeping the crop rect and [bitmapMatrix]. */
    fun replaceBitmap(bitmap: Bitmap) {
        // Only the bounds are refreshed, so the old matrix is applied as it is to the new pixels.
        this.bitmap = bitmap
        bitmapRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        invalidate()
        notifyCropRectChanged()
    }

    fun setAspectRatio(aspectRatio: AspectRatio) {
        this.aspectRatio = aspectRatio
        aspectMode = if (aspectRatio.isFree) AspectMode.FREE else AspectMode.ASPECT
        // Without a bitmap or a size only the ratio is stored, and onSizeChanged uses it in
        // layoutCropRect.
        if (bitmap != null && width > 0 && height > 0) {
            layoutCropRect()
            fitBitmapToCropRect()
            invalidate()
            notifyCropRectChanged()
        }
    }

    fun notifyCropRectChanged() {
        onCropRectChanged?.invoke(cropSizeOriginal)
    }

    /** The bitmap's current scale relative to the scale at which it just covers the crop rect. */
    fun currentZoom(): Float {
        bitmapMatrix.getValues(matrixValues)
        // The length of the matrix's x axis, which keeps the true scale even when the matrix
        // rotates.
        val scale = kotlin.math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y])
        val cover = coverScale()
        // For example, a matrix scale of 1 with a cover scale of 0.5 gives zoom 2; an empty rect
        // (cover 0) reports 1.
        return if (cover > 0f) scale / cover else 1f
    }

    /** True when zooming by [scaleFactor] would go past [MAX_ZOOM]. */
    fun exceedsMaxScale(scaleFactor: Float): Boolean = currentZoom() * scaleFactor > MAX_ZOOM

    /** Animates the bitmap so that it covers the crop rect again, scaling up and shifting only as needed. */
    fun animateBitmapToCenter() {
        if (bitmap == null) return
        // Works on a copy so that the animation runs from the current matrix to this target.
        val target = Matrix(bitmapMatrix)
        val zoom = currentZoom()
        if (zoom < 1f) {
            // Scaling by 1/zoom about the crop centre brings zoom to exactly 1; zoom 0.5 scales by
            // 2.
            target.postScale(1f / zoom, 1f / zoom, cropRect.centerX(), cropRect.centerY())
        }
        val mapped = RectF().also { target.mapRect(it, bitmapRect) }
        var dx = 0f
        var dy = 0f
        // Once the bitmap is at least cover size, at most one side per axis can leave a gap. For
        // example, a mapped left of 40 against a crop left of 32 gives dx = -8.
        if (mapped.left > cropRect.left) dx = cropRect.left - mapped.left
        if (mapped.right < cropRect.right) dx = cropRect.right - mapped.right
        if (mapped.top > cropRect.top) dy = cropRect.top - mapped.top
        if (mapped.bottom < cropRect.bottom) dy = cropRect.bottom - mapped.bottom
        target.postTranslate(dx, dy)
        // Matrix equality compares values, so no animation starts when nothing would move.
        if (target == bitmapMatrix) return
        MatrixAnimator.animateToMatrix(bitmapMatrix, target, CropMatrixUpdateListener(this))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val restored = restoredState
        // The saved matrix and rect replace a fresh layout once; later size changes lay out and
        // fit again.
        if (restored != null && bitmap != null) {
            bitmapMatrix.set(restored.matrix)
            cropRect.set(restored.cropRect)
            restoredState = null
        } else if (bitmap != null) {
            layoutCropRect()
            fitBitmapToCropRect()
        }
        // Reports even without a bitmap; cropSizeOriginal is then the identity-mapped rect.
        notifyCropRectChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = bitmap ?: return
        // Drawing a recycled bitmap would throw, so nothing is drawn.
        if (bitmap.isRecycled) return
        canvas.drawBitmap(bitmap, bitmapMatrix, bitmapPaint)
        dimPath.reset()
        // With EVEN_ODD, the crop rect inside the full-view rect becomes a hole, so only the
        // outside is dimmed.
        dimPath.fillType = Path.FillType.EVEN_ODD
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        dimPath.addRect(cropRect, Path.Direction.CW)
        canvas.drawPath(dimPath, dimPaint)
        canvas.drawRect(cropRect, borderPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // The target is picked only on DOWN; every later event of the gesture keeps it.
            cropState = touchTarget(event.x, event.y)
        }
        when (val state = cropState) {
            is CropState.DraggingCorner, is CropState.DraggingEdge -> {
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        if (state is CropState.DraggingCorner) moveCorner(state.corner, event.x, event.y)
                        if (state is CropState.DraggingEdge) moveEdge(state.edge, event.x, event.y)
                        invalidate()
                    }
                    // Order matters: the rect is centred first, moving the bitmap with it, then
                    // the bitmap settles over the new rect, then listeners hear of it.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        cropState = CropState.Released
                        centerCropRect()
                        animateBitmapToCenter()
                        notifyCropRectChanged()
                    }
                }
            }
            else -> {
                // isScaling is updated from this event before the double-tap and drag detectors
                // see it.
                gestureHandler.scaleDetector.onTouchEvent(event)
                gestureHandler.isScaling = gestureHandler.scaleDetector.isInProgress
                gestureHandler.doubleTapDetector.onTouchEvent(event)
                gestureHandler.gestureDetector.onTouchEvent(event)
                // On the last finger lift the bitmap settles, unless the scale detector still
                // reports a pinch.
                if (event.actionMasked == MotionEvent.ACTION_UP && !gestureHandler.isScaling) {
                    cropState = CropState.Released
                    animateBitmapToCenter()
                }
            }
        }
        // Consumes every event while a bitmap is set, so the rest of the gesture keeps arriving.
        return true
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = CropViewState(super.onSaveInstanceState())
        // Copies are stored, so later drags do not change the saved state.
        state.matrix = Matrix(bitmapMatrix)
        state.cropRect = RectF(cropRect)
        state.aspectRatio = aspectRatio
        state.aspectMode = aspectMode
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is CropViewState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        aspectRatio = state.aspectRatio
        aspectMode = state.aspectMode
        // A zero width means the view has no layout yet, so the state waits in restoredState.
        if (bitmap != null && width > 0) {
            bitmapMatrix.set(state.matrix)
            cropRect.set(state.cropRect)
            invalidate()
            notifyCropRectChanged()
        } else {
            restoredState = state
        }
    }

    private val matrixValues = FloatArray(9)

    /** Scale at which the bitmap just covers the crop rect. */
    private fun coverScale(): Float {
        // Returns 0 for an empty bitmap or rect.
        if (bitmapRect.isEmpty || cropRect.isEmpty) return 0f
        // The larger factor covers both sides: a 600x600 rect over a 1200x800 bitmap gives
        // max(0.5, 0.75) = 0.75, so 900x600 on screen.
        return max(cropRect.width() / bitmapRect.width(), cropRect.height() / bitmapRect.height())
    }

    /** The largest rect of the current ratio (the bitmap's own ratio when free) centred in the view. */
    private fun layoutCropRect() {
        // Free mode uses the bitmap's own width-to-height ratio.
        val ratio = if (aspectRatio.isFree) bitmapRect.width() / bitmapRect.height() else aspectRatio.ratio
        var w = availableWidth
        // Fills the width first and falls back to the height. For example, in 1000x800 at ratio
        // 1/2 the height would be 2000, so h = 800 and w = 400.
        var h = w / ratio
        if (h > availableHeight) {
            h = availableHeight
            w = h * ratio
        }
        val left = margin + (availableWidth - w) / 2f
        val top = margin + (availableHeight - h) / 2f
        cropRect.set(left, top, left + w, top + h)
    }

    private fun fitBitmapToCropRect() {
        val scale = coverScale()
        // Scales to cover, then shifts so that the bitmap's centre lands on the crop centre.
        bitmapMatrix.setScale(scale, scale)
        bitmapMatrix.postTranslate(
            cropRect.centerX() - bitmapRect.width() * scale / 2f,
            cropRect.centerY() - bitmapRect.height() * scale / 2f
        )
    }

    /** Grows a dragged crop rect back to the largest centred size, zooming the bitmap with it. */
    private fun centerCropRect() {
        if (cropRect.isEmpty) return
        // The largest uniform scale that still fits: a 200x100 rect in 1000x800 gives min(5, 8) =
        // 5, so the rect becomes 1000x500.
        val scale = min(availableWidth / cropRect.width(), availableHeight / cropRect.height())
        val target = RectF(
            margin + (availableWidth - cropRect.width() * scale) / 2f,
            margin + (availableHeight - cropRect.height() * scale) / 2f,
            0f, 0f
        )
        target.right = target.left + cropRect.width() * scale
        target.bottom = target.top + cropRect.height() * scale
        val move = Matrix()
        // FILL maps the old rect exactly onto the target; post-concatenating it moves the bitmap
        // the same way, so the same pixels stay under the rect.
        move.setRectToRect(cropRect, target, Matrix.ScaleToFit.FILL)
        bitmapMatrix.postConcat(move)
        cropRect.set(target)
        invalidate()
    }

    private fun touchTarget(x: Float, y: Float): CropState {
        val near = { a: Float, b: Float -> abs(a - b) <= touchSlop }
        when {
            // Corners are tested before edges and in this order, so on a small rect with
            // overlapping slop the first match wins.
            near(x, cropRect.left) && near(y, cropRect.top) -> return CropState.DraggingCorner(Corner.TOP_LEFT)
            near(x, cropRect.right) && near(y, cropRect.top) -> return CropState.DraggingCorner(Corner.TOP_RIGHT)
            near(x, cropRect.left) && near(y, cropRect.bottom) -> return CropState.DraggingCorner(Corner.BOTTOM_LEFT)
            near(x, cropRect.right) && near(y, cropRect.bottom) -> return CropState.DraggingCorner(Corner.BOTTOM_RIGHT)
        }
        // Edges are grabbed only in free mode; in aspect mode only corners move, so the ratio can
        // be kept.
        if (aspectMode == AspectMode.FREE) {
            val insideX = x > cropRect.left && x < cropRect.right
            val insideY = y > cropRect.top && y < cropRect.bottom
            when {
                near(x, cropRect.left) && insideY -> return CropState.DraggingEdge(Edge.LEFT)
                near(x, cropRect.right) && insideY -> return CropState.DraggingEdge(Edge.RIGHT)
                near(y, cropRect.top) && insideX -> return CropState.DraggingEdge(Edge.TOP)
                near(y, cropRect.bottom) && insideX -> return CropState.DraggingEdge(Edge.BOTTOM)
            }
        }
        // Idle sends the gesture to the bitmap detectors.
        return CropState.Idle
    }

    private fun moveEdge(edge: Edge, x: Float, y: Float) {
        // Keeps the edge inside both the bitmap on screen and the margin area.
        val bounds = boundsOnScreen()
        when (edge) {
            Edge.LEFT -> cropRect.left = x.coerceIn(bounds.left, cropRect.right - minCropSize)
            Edge.RIGHT -> cropRect.right = x.coerceIn(cropRect.left + minCropSize, bounds.right)
            Edge.TOP -> cropRect.top = y.coerceIn(bounds.top, cropRect.bottom - minCropSize)
            Edge.BOTTOM -> cropRect.bottom = y.coerceIn(cropRect.top + minCropSize, bounds.bottom)
        }
    }

    private fun moveCorner(corner: Corner, x: Float, y: Float) {
        val bounds = boundsOnScreen()
        // The opposite corner is the anchor and stays fixed while the dragged corner follows the
        // finger.
        val anchorX = if (corner == Corner.TOP_LEFT || corner == Corner.BOTTOM_LEFT) cropRect.right else cropRect.left
        val anchorY = if (corner == Corner.TOP_LEFT || corner == Corner.TOP_RIGHT) cropRect.bottom else cropRect.top
        // The room left from the anchor to the bounds in the drag's direction.
        val maxW = if (anchorX == cropRect.right) anchorX - bounds.left else bounds.right - anchorX
        val maxH = if (anchorY == cropRect.bottom) anchorY - bounds.top else bounds.bottom - anchorY
        // abs means dragging past the anchor only changes the size, and the rect never flips.
        var w = abs(x - anchorX).coerceIn(minCropSize, max(minCropSize, maxW))
        var h = abs(y - anchorY).coerceIn(minCropSize, max(minCropSize, maxH))
        if (aspectMode == AspectMode.ASPECT) {
            val ratio = aspectRatio.ratio
            // Height follows width; if it is too tall, height is clamped and width recomputed. At
            // ratio 1.5, w 300 gives h 200, and with maxH 150 this becomes h 150, w 225.
            h = w / ratio
            if (h > maxH) {
                h = maxH
                w = h * ratio
            }
        }
        if (anchorX == cropRect.right) cropRect.left = anchorX - w else cropRect.right = anchorX + w
        if (anchorY == cropRect.bottom) cropRect.top = anchorY - h else cropRect.bottom = anchorY + h
    }

    /** The bitmap's rect on screen, cut to the view's area inside the margin. */
    private fun boundsOnScreen(): RectF {
        val mapped = RectF().also { bitmapMatrix.mapRect(it, bitmapRect) }
        val area = RectF(margin, margin, margin + availableWidth, margin + availableHeight)
        // intersect trims mapped to the overlap; with no overlap the margin area alone bounds the
        // drag.
        if (!mapped.intersect(area)) return area
        return mapped
    }

    companion object {
        /**
         * Relative to cover scale: 4 allows four times the scale at which the bitmap just covers
         * the rect.
         */
        const val MAX_ZOOM = 4f
    }
}
