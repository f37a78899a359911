/*
 * Overlay drawn above a camera preview. It paints the whole view in the background colour, erases
 * a visible rectangle and dims it, then erases an oval and traces it with a dashed white line.
 * onSizeChanged records the view bounds, and setAspectRatio uses them to compute the square crop
 * rectangle, the visible rectangle, a rotated landscape crop and the oval. setAspectRatio
 * therefore has to run after the view has a size. Callers read the crop rectangles and
 * upperRectBottom through getters.
 */
package com.elvalia.imagecameralib.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.math.MathKt;

import com.elvalia.artisan.cartoon.photo.editor.R;

public final class CameraOverlayView extends View
{
    public final RectF viewBounds;

    public final RectF visibleRect;

    /**
     * Square crop region in view coordinates; landscapeCropRectF holds the same region with width
     * and height swapped, offset along x by upperRectBottom.
     */
    public final RectF cropRectF;

    public final RectF landscapeCropRectF;

    public final RectF ovalRect;

    public final Paint dashPaint;

    public final Paint clearPaint;

    public final Paint dimPaint;

    public final Paint backgroundPaint;

    public float aspectRatio;

    /**
     * Vertical margin above the crop region, set by setAspectRatio or directly through its setter.
     */
    public float upperRectBottom;

    public final RectF getCropRectF() {
        return this.cropRectF;
    }

    public final RectF getLandscapeCropRectF() {
        return this.landscapeCropRectF;
    }

    public final float getUpperRectBottom() {
        return this.upperRectBottom;
    }

    public CameraOverlayView(final Context context) {
        this(context, null, 0);
    }

    public CameraOverlayView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    public CameraOverlayView(final Context context, final AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        final float dashSize = this.getResources().getDimensionPixelSize(R.dimen.cameraOverlayDashSize);
        final Paint backgroundPaint = new Paint(1);
        backgroundPaint.setColor(this.getResources().getColor(R.color.cameraBackgroundColor));
        backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = backgroundPaint;
        final Paint dimPaint = new Paint(1);
        dimPaint.setColor(-16777216);
        // An alpha of 100 out of 255 leaves the preview visible through the dim layer.
        dimPaint.setAlpha(100);
        dimPaint.setStyle(Paint.Style.FILL);
        this.dimPaint = dimPaint;
        final Paint dashPaint = new Paint(1);
        dashPaint.setColor(-1);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
        dashPaint.setStrokeWidth(dashSize);
        // Dashes and gaps are 20 px each; the phase of 40 equals one full dash-plus-gap interval,
        // so the pattern starts at the beginning of a dash.
        dashPaint.setPathEffect(new DashPathEffect(new float[] { 20.0f, 20.0f }, 40.0f));
        this.dashPaint = dashPaint;
        final Paint clearPaint = new Paint(1);
        clearPaint.setStyle(Paint.Style.FILL);
        // CLEAR erases whatever has been drawn so far inside the shape, which is how the later
        // rectangle and oval cut holes in the background.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = clearPaint;
        this.ovalRect = new RectF();
        this.visibleRect = new RectF();
        this.viewBounds = new RectF();
        this.cropRectF = new RectF();
        this.landscapeCropRectF = new RectF();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // visibleRect stays empty until setAspectRatio runs with non-zero bounds, so nothing is
        // drawn before then.
        if (this.visibleRect.isEmpty()) {
            return;
        }
        // Order matters: background first, then the cleared and dimmed rectangle, then the cleared
        // oval, so the oval ends up undimmed with the dashed outline on top.
        canvas.drawPaint(this.backgroundPaint);
        final Paint clearPaint = this.clearPaint;
        canvas.drawRect(this.visibleRect, clearPaint);
        canvas.drawRect(this.visibleRect, this.dimPaint);
        final RectF ovalRect = this.ovalRect;
        canvas.drawOval(ovalRect, clearPaint);
        canvas.drawOval(ovalRect, this.dashPaint);
    }

    @Override
    public void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        final RectF viewBounds = this.viewBounds;
        viewBounds.left = 0.0f;
        viewBounds.top = 0.0f;
        viewBounds.bottom = height;
        viewBounds.right = width;
        this.invalidate();
    }

    public final void setAspectRatio(final int width, final int height) {
        final boolean valid = width > 0 && height > 0;
        if (!valid) {
            throw new IllegalArgumentException("Size cannot be negative".toString());
        }
        this.aspectRatio = (float) width / height;
        if (this.aspectRatio != 1.0f) {
            // Height of the scaled preview; the square crop is centred vertically inside it
            final float previewHeight;
            // Example: bounds 1080 × 1920 with ratio 4/3; 1920 / (4/3) = 1440 exceeds 1080, so
            // previewHeight is round(1080 × 4/3) = 1440, the margin is 180, cropRectF runs from
            // 0,180 to 1080,1260 and visibleRect spans 0 to 1080 vertically.
            if (this.viewBounds.width() < 1.0f / this.aspectRatio * this.viewBounds.height()) {
                previewHeight = MathKt.roundToInt(this.viewBounds.width() * this.aspectRatio);
            }
            else {
                // When the bounds are too short for the scaled width, the full view height is used
                // as the preview height instead.
                previewHeight = (int)this.viewBounds.height();
            }
            final float margin = (previewHeight - this.viewBounds.width()) / 2.0f;
            this.upperRectBottom = margin;
            this.cropRectF.left = 0.0f;
            this.cropRectF.right = this.viewBounds.right;
            this.cropRectF.top = margin;
            this.cropRectF.bottom = previewHeight - margin;
            this.visibleRect.set(this.cropRectF);
            this.visibleRect.top = 0.0f;
            this.visibleRect.bottom = previewHeight - 2 * this.upperRectBottom;
            // With the numbers above, landscapeCropRectF is left 180, top 0, right 1260, bottom
            // 1080.
            this.landscapeCropRectF.left = this.upperRectBottom;
            this.landscapeCropRectF.right = this.getCropRectF().height() + this.upperRectBottom;
            this.landscapeCropRectF.bottom = this.getCropRectF().width();
            this.landscapeCropRectF.top = 0.0f;
            this.invalidate();
        }
        else {
            // A ratio of exactly 1 uses a square whose side is the shorter bounds dimension,
            // anchored at the top-left; upperRectBottom and landscapeCropRectF keep whatever they
            // held before.
            if (this.viewBounds.width() > this.viewBounds.height()) {
                this.cropRectF.left = 0.0f;
                this.cropRectF.right = this.viewBounds.height();
                this.cropRectF.top = 0.0f;
                this.cropRectF.bottom = this.viewBounds.height();
            }
            else {
                this.cropRectF.left = 0.0f;
                this.cropRectF.right = this.viewBounds.width();
                this.cropRectF.top = 0.0f;
                this.cropRectF.bottom = this.viewBounds.width();
            }
            this.visibleRect.set(this.cropRectF);
        }
        // The oval leaves 25 % of the visible width on each side, 7.5 % of its height above and 18
        // % below; for a 1080 square this gives 270,81 to 810,885.6.
        this.ovalRect.left = this.visibleRect.left + this.visibleRect.width() * 0.25f;
        this.ovalRect.top = this.visibleRect.top + this.visibleRect.height() * 0.075f;
        this.ovalRect.right = this.visibleRect.right - this.visibleRect.width() * 0.25f;
        this.ovalRect.bottom = this.visibleRect.bottom - this.visibleRect.height() * 0.18f;
        this.invalidate();
    }

    /**
     * Changes only the stored value; no crop rectangle is recomputed and no redraw is requested.
     */
    public final void setUpperRectBottom(final float upperRectBottom) {
        this.upperRectBottom = upperRectBottom;
    }
}
