/*
 * Holds the "no effect" row's frame, icon and label, plus its state. The state field is public for
 * direct reads, while the abstract setter is the path that rebinds the row.
 */
package com.elvalia.magiclib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.magiclib.ui.magic.MagicNoneItemState;

/**
 * Binding for the "no effect" row: the photo as its icon and the label.
 */
public abstract class ItemNoneBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final TextView labelView;
    @Nullable
    public MagicNoneItemState itemState;

    protected ItemNoneBinding(Object component, View root, FrameLayout frameLayout, AppCompatImageView imageView, TextView labelView) {
        // Zero observed fields, so the row redraws only through the setter.
        super(component, root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.labelView = labelView;
    }

    /**
     * MagicListAdapter casts the row's item to MagicNoneItemState and passes it here whenever the
     * holder carries this binding.
     */
    public abstract void setNoneItemState(@Nullable MagicNoneItemState itemState);
}
