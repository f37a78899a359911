/*
 * Keeps direct references to the share screen's views, one final field per view, filled by the
 * subclass constructor from the inflated layout. ImageShareFragment reads the buttons, the preview
 * and the share and optional-action rows from here, and places the viewer into the
 * container_preview view by its id.
 */
package com.elvalia.imagesharelib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the share screen: back, home and zoom buttons, the preview, the saved card, the save,
 * share and optional-action rows and the viewer's container.
 */
public abstract class FragmentImageShareBinding extends ViewDataBinding {
    public final AppCompatImageButton buttonBack;
    public final AppCompatImageButton homeButton;
    public final AppCompatImageButton buttonZoom;
    public final CardView cardSaved;
    public final FrameLayout containerPreview;
    public final ShapeableImageView imageViewPreview;
    public final LinearLayout lySaveContainer;
    public final LinearLayout lyShareContainer;
    public final LinearLayout options;
    /**
     * The layout's root view.
     */
    public final ConstraintLayout rootLayout;

    protected FragmentImageShareBinding(Object component, View root, AppCompatImageButton buttonBack,
                                        AppCompatImageButton homeButton, AppCompatImageButton buttonZoom,
                                        CardView cardSaved, FrameLayout containerPreview,
                                        ShapeableImageView imageViewPreview, LinearLayout lySaveContainer,
                                        LinearLayout lyShareContainer, LinearLayout options, ConstraintLayout rootLayout) {
        // Zero observed local fields, so no field change can trigger a rebind.
        super(component, root, 0);
        this.buttonBack = buttonBack;
        this.homeButton = homeButton;
        this.buttonZoom = buttonZoom;
        this.cardSaved = cardSaved;
        this.containerPreview = containerPreview;
        this.imageViewPreview = imageViewPreview;
        this.lySaveContainer = lySaveContainer;
        this.lyShareContainer = lyShareContainer;
        this.options = options;
        this.rootLayout = rootLayout;
    }
}
