/*
 * Holds the views of the magic editor layout and the nullable list state that decides what they
 * show. A subclass constructor passes in all six views, which stay fixed afterwards. The abstract
 * setter leaves storing the state and scheduling a redraw to the implementing class, while the
 * getter only reads the stored field.
 */
package com.elvalia.magiclib.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.magiclib.ui.magic.MagicImageViewStateList;
import com.elvalia.magiclib.ui.view.MagicImageEffectView;
import com.elvalia.rewardedandplusuilib.ui.RewardedAndPlusView;

/**
 * Binding for the magic editor: the photo with its effect, the effect list, the close and save
 * buttons and the rewarded-and-plus card.
 */
public abstract class FragmentMagicImageBinding extends ViewDataBinding {
    public final MagicImageEffectView magicImageEffect;
    public final RecyclerView magicList;
    public final RewardedAndPlusView rewardedAndPlus;
    public final AppCompatImageView closeButton;
    public final TextView saveButton;
    public final ProgressBar loadingView;
    /**
     * Null until a list state is set; protected so the implementing class can write it before it
     * rebinds.
     */
    @Nullable
    protected MagicImageViewStateList mUiProperties;

    protected FragmentMagicImageBinding(Object component, View root, MagicImageEffectView magicImageEffect,
                                        RecyclerView magicList, RewardedAndPlusView rewardedAndPlus,
                                        AppCompatImageView closeButton, TextView saveButton, ProgressBar loadingView) {
        // The zero is the count of observable fields this binding tracks, so no field change ever
        // triggers a rebind on its own.
        super(component, root, 0);
        this.magicImageEffect = magicImageEffect;
        this.magicList = magicList;
        this.rewardedAndPlus = rewardedAndPlus;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.loadingView = loadingView;
    }

    @Nullable
    public MagicImageViewStateList getUiProperties() {
        return mUiProperties;
    }

    /**
     * Implementations must store the value in mUiProperties and request a rebind, or the views
     * keep their old visibility.
     */
    public abstract void setUiProperties(@Nullable MagicImageViewStateList uiProperties);
}
