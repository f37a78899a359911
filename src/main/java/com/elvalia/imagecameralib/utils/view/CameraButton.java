/*
 * Round shutter button drawn as a white stroked ring around a white filled disc, both centred in
 * the view. A touch down disables the view and animates both radii inward; up or cancel animates
 * them back. Only an up posts a DelayedAction after 50 ms, while a cancel re-enables the view at
 * once. Two ValueAnimators drive the radii and report through update listeners built with this
 * view; these listeners are removed on detach and attached afresh on attach. onClick holds a
 * callback that callers set and read through its accessors.
 */
package com.elvalia.imagecameralib.utils.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main.DelayedAction;

import listeners.InnerAnimatorListener;
import listeners.OuterAnimatorListener;

import com.elvalia.artisan.cartoon.photo.editor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraButton extends View {
    public float centerX;

    public float centerY;

    /**
     * The maximum radii come from dimension resources and are the released sizes; outerRadius and
     * innerRadius hold the current, animated sizes that onDraw uses.
     */
    public final float outerRadiusMax;

    public final float innerRadiusMax;

    public float outerRadius;

    public float innerRadius;

    public final Paint outerPaint;

    public final Paint innerPaint;

    public final ValueAnimator outerAnimator;

    public final ValueAnimator innerAnimator;

    public Function1<? super CameraButton, Unit> onClick;

    public static final int INITIAL_STATE = 0;

    public CameraButton(Context context) {
        this(context, null, 0);
    }

    public CameraButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CameraButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.outerRadiusMax = this.getResources().getDimensionPixelSize(R.dimen.cameraButtonOuterRadiusMax);
        this.innerRadiusMax = this.getResources().getDimensionPixelSize(R.dimen.cameraButtonInnerRadiusMax);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so circle edges are smoothed.
        final Paint outerPaint = new Paint(1);
        outerPaint.setStrokeWidth(this.getResources().getDimensionPixelSize(R.dimen.cameraButtonOuterCircleStroke));
        outerPaint.setColor(-1);
        outerPaint.setStyle(Paint.Style.STROKE);
        this.outerPaint = outerPaint;
        final Paint innerPaint = new Paint(1);
        innerPaint.setColor(-1);
        innerPaint.setStyle(Paint.Style.FILL);
        this.innerPaint = innerPaint;
        this.outerRadius = this.outerRadiusMax;
        this.innerRadius = this.innerRadiusMax;
        (this.outerAnimator = ValueAnimator.ofFloat()).setInterpolator(new AccelerateDecelerateInterpolator());
        this.outerAnimator.setDuration(300L);
        this.outerAnimator.addUpdateListener(new OuterAnimatorListener(this));
        (this.innerAnimator = ValueAnimator.ofFloat()).setInterpolator(new AccelerateDecelerateInterpolator());
        this.innerAnimator.setDuration(300L);
        this.innerAnimator.addUpdateListener(new InnerAnimatorListener(this));
    }

    public final void animateToPressed() {
        // Each animation starts from the current radius, so a release during a running press
        // animation reverses without a jump. Example: an inner maximum of 40 px shrinks toward 28
        // px, and the ring toward 90 % of its maximum.
        this.outerAnimator.setFloatValues(new float[] { this.outerRadius, this.outerRadiusMax * 0.9f });
        this.innerAnimator.setFloatValues(new float[] { this.innerRadius, this.innerRadiusMax * 0.7f });
        this.outerAnimator.start();
        this.innerAnimator.start();
    }

    public final void animateToReleased(final boolean click) {
        // Both radii head back to their maximums from wherever the press animation left them.
        this.outerAnimator.setFloatValues(new float[] { this.outerRadius, this.outerRadiusMax });
        this.innerAnimator.setFloatValues(new float[] { this.innerRadius, this.innerRadiusMax });
        this.outerAnimator.start();
        this.innerAnimator.start();
        if (click) {
            this.postDelayed(new DelayedAction(this, 1), 50L);
        }
        else {
            // A cancelled press takes no photo; the button is only enabled again
            this.setEnabled(true);
        }
    }

    @SuppressWarnings("unchecked")
    public final Function1<CameraButton, Unit> getOnClick() {
        return (Function1<CameraButton, Unit>) this.onClick;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first prevents a second listener of each kind, since the constructor has
        // already added one before the first attach.
        this.innerAnimator.removeAllUpdateListeners();
        this.outerAnimator.removeAllUpdateListeners();
        this.outerAnimator.addUpdateListener(new OuterAnimatorListener(this));
        this.innerAnimator.addUpdateListener(new InnerAnimatorListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        // Listeners are dropped before the superclass detach, so no update reaches this view while
        // it is off the window.
        this.innerAnimator.removeAllUpdateListeners();
        this.outerAnimator.removeAllUpdateListeners();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.outerPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.innerRadius, this.innerPaint);
    }

    @Override
    public void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The centre is recomputed on each resize so both circles stay in the middle of the new
        // bounds.
        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        this.invalidate();
    }

    @Override
    @SuppressLint({ "ClickableViewAccessibility" })
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        Integer action;
        // A null event has no action and goes straight to the superclass.
        if (motionEvent == null) {
            action = null;
        }
        else {
            action = motionEvent.getActionMasked();
        }
        boolean handled = true;
        if (action == null) {
            return super.onTouchEvent(motionEvent);
        }
        // Returning true for a down without calling the superclass keeps the rest of the gesture
        // coming to this view, but bypasses View's own press handling for that event.
        if (action == MotionEvent.ACTION_DOWN) {
            // Disabled until the release animation finishes
            if (!this.isEnabled()) {
                return super.onTouchEvent(motionEvent);
            }
            // This disable blocks a second press; animateToReleased re-enables only on cancel, and
            // on an up this class does not re-enable the view itself.
            this.setEnabled(false);
            this.animateToPressed();
        }
        else {
            // Up and cancel start the release animation before the superclass sees the event, and
            // its result is returned; moves go only to the superclass.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.animateToReleased(action == MotionEvent.ACTION_UP);
            }
            handled = super.onTouchEvent(motionEvent);
        }
        return handled;
    }

    public final void setOnClick(final Function1<? super CameraButton, Unit> onClick) {
        this.onClick = onClick;
    }
}
