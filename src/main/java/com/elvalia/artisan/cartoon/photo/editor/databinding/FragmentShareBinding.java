/*
 * Holds the share screen's nine views as public final fields, so a fragment reaches the preview
 * and each button directly instead of looking them up by id. A subclass finds the views and passes
 * them to the constructor, which stores each one unchanged.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elvalia.artisan.cartoon.photo.editor.ui.share.RoundedTopImageView;

/**
 * Binding for fragment_share: the preview, the save / share / export buttons, the direct-share and
 * Instagram buttons, and the close, filter and change-image buttons.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {
    public final RoundedTopImageView imageViewPreview;
    public final Button saveButton;
    public final Button shareButton;
    public final Button exportButton;
    public final Button closeButton;
    public final Button filterButton;
    public final Button changeImageButton;
    public final Button shareTargetButton;
    public final ImageView imageViewInstagram;

    public FragmentShareBinding(Object component, View root, RoundedTopImageView imageViewPreview,
                                Button saveButton, Button shareButton, Button exportButton,
                                Button closeButton, Button filterButton, Button changeImageButton,
                                Button shareTargetButton, ImageView imageViewInstagram) {
        // The 0 is the count of observable fields the binding tracks; this layout binds no
        // expressions, so there are none to watch.
        super(component, root, 0);
        this.imageViewPreview = imageViewPreview;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.exportButton = exportButton;
        this.closeButton = closeButton;
        this.filterButton = filterButton;
        this.changeImageButton = changeImageButton;
        this.shareTargetButton = shareTargetButton;
        this.imageViewInstagram = imageViewInstagram;
    }
}
