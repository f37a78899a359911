/*
 * SurfaceView that measures itself to follow the aspect ratio given to setAspectRatio, which
 * stores width / height and requests a new layout. While no ratio is set, onMeasure keeps the
 * parent's sizes. In square mode it fits the preview to the shorter side. In full-screen mode it
 * grows past its bounds on one axis and shifts back by half the excess, keeping the preview
 * centred. Each measure with a ratio also writes previewAwareHeight, which callers can read back.
 */
package com.elvalia.imagecameralib.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import kotlin.math.MathKt;

import com.elvalia.imagecameralib.data.PreviewType;

public final class AutoFitSurfaceView extends SurfaceView {
    public float aspectRatio;

    public PreviewType previewType;

    /**
     * Starts at 1.0 and is overwritten on each measure once a ratio is set; which dimension it
     * receives depends on the branch taken.
     */
    public float previewAwareHeight;

    public final void setPreviewAwareHeight(float previewAwareHeight) {
        this.previewAwareHeight = previewAwareHeight;
    }

    public AutoFitSurfaceView(Context context) {
        this(context, null, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.previewType = PreviewType.FULL_SCREEN;
        this.previewAwareHeight = 1.0f;
    }

    public final float getPreviewAwareHeight() {
        return this.previewAwareHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int size = View.MeasureSpec.getSize(widthMeasureSpec);
        final int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        // aspectRatio stays 0 until setAspectRatio is called, so the view simply takes the spec
        // sizes.
        if (this.aspectRatio == 0.0f) {
            this.setMeasuredDimension(size, size2);
        }
        else {
            int measuredWidth;
            int measuredHeight;
            if (this.previewType == PreviewType.SQUARE) {
                // Portrait example: a 1080 × 1920 spec with ratio 4/3 gives width 1080, height
                // round(4/3 × 1080) = 1440 and previewAwareHeight 1080.
                if (size < size2) {
                    measuredHeight = MathKt.roundToInt(this.aspectRatio * size);
                    this.previewAwareHeight = (float)size;
                    measuredWidth = size;
                }
                else {
                    // Landscape case: height is kept and width is scaled by the ratio, which also
                    // becomes previewAwareHeight.
                    final int width = MathKt.roundToInt(size2 * this.aspectRatio);
                    this.previewAwareHeight = (float)width;
                    measuredHeight = size2;
                    measuredWidth = width;
                }
            }
            else {
                // The ratio is inverted in portrait so the preview fills the longer side
                float aspectRatio;
                if (size > size2) {
                    aspectRatio = this.aspectRatio;
                }
                else {
                    aspectRatio = 1.0f / this.aspectRatio;
                }
                // Example: a 1080 × 1920 spec with ratio 4/3 is portrait, so 0.75 is used; 1920 ×
                // 0.75 = 1440 exceeds 1080, giving width 1440 and translationX −180, which cuts
                // 180 px off each side.
                if (size < size2 * aspectRatio) {
                    measuredWidth = MathKt.roundToInt(size2 * aspectRatio);
                    this.previewAwareHeight = (float)measuredWidth;
                    this.setTranslationX(-((measuredWidth - size) / 2.0f));
                    measuredHeight = size2;
                }
                else {
                    // Otherwise the width fits and the height grows; shifting up by half the
                    // excess keeps the preview centred vertically.
                    measuredHeight = MathKt.roundToInt(size / aspectRatio);
                    this.previewAwareHeight = size;
                    this.setTranslationY(-((measuredHeight - size2) / 2.0f));
                    measuredWidth = size;
                }
            }
            this.setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    public final void setAspectRatio(final int width, final int height) {
        // A zero width would give a ratio of 0, which onMeasure reads as no ratio, and a zero
        // height an infinite one, so both are rejected along with negatives.
        final boolean valid = width > 0 && height > 0;
        if (!valid) {
            throw new IllegalArgumentException("Size cannot be negative".toString());
        }
        this.aspectRatio = (float) width / height;
        this.requestLayout();
    }

    /**
     * No layout is requested here, so a change shows only at the next measure pass.
     */
    public final void setPreviewType(final PreviewType previewType) {
        this.previewType = previewType;
    }
}
