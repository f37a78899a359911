package com.elvalia.imagesharelib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the share activity: the container of the share screen.
 */
public abstract class ActivityImageShareBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ActivityImageShareBinding(Object component, View root, FrameLayout container) {
        super(component, root, 0);
        this.container = container;
    }
}
