/*
 * Keeps references to the full-screen image viewer's views: the picture, a progress bar, a
 * back-press container, a toolbar and the root, each set once by the subclass constructor.
 */
package com.elvalia.imagesharelib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the full-screen image viewer: the picture, its spinner, the back toolbar and the
 * dimmed backdrop.
 */
public abstract class FragmentImageViewerBinding extends ViewDataBinding {
    public final ShapeableImageView imageViewPreview;
    public final FrameLayout backpressFragment;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progress;
    public final View toolbar;

    protected FragmentImageViewerBinding(Object component, View root, ShapeableImageView imageViewPreview,
                                         FrameLayout backpressFragment, ConstraintLayout rootLayout,
                                         ProgressBar progress, View toolbar) {
        // No observed fields, so only invalidateAll marks the binding dirty.
        super(component, root, 0);
        this.imageViewPreview = imageViewPreview;
        this.backpressFragment = backpressFragment;
        this.rootLayout = rootLayout;
        this.progress = progress;
        this.toolbar = toolbar;
    }
}
