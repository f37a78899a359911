/*
 * Holds one effect row's frame, icon and label, plus the item state they display. The state field
 * is public, so it can be read directly, while setting it through the abstract setter is what lets
 * a subclass rebind the row.
 */
package com.elvalia.magiclib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.magiclib.ui.magic.MagicItemViewState;

/**
 * Binding for one effect row: the framed icon and its label, bound to the item's view state.
 */
public abstract class ItemMagicBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final TextView labelView;
    @Nullable
    public MagicItemViewState itemState;

    protected ItemMagicBinding(Object component, View root, FrameLayout frameLayout, AppCompatImageView imageView, TextView labelView) {
        // Zero observed fields, so the row changes only when the setter runs.
        super(component, root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.labelView = labelView;
    }

    /**
     * MagicListAdapter calls this and then executePendingBindings, so the row draws its new state
     * at once.
     */
    public abstract void setItemState(@Nullable MagicItemViewState itemState);
}
