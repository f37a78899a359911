/*
 * An abstract data binding with final references to the four views of the feed item detail screen,
 * assigned once in the constructor from the concrete binding's lookup.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for fragment_feed_item_detail: the preview video, its placeholder, and the close and apply buttons.
 */
public abstract class FragmentFeedItemDetailBinding extends ViewDataBinding {
    public final ImageView videoPlaceholder;
    public final PlayerView playerView;
    public final Button closeButton;
    public final Button applyButton;

    public FragmentFeedItemDetailBinding(Object component, View root, ImageView videoPlaceholder, PlayerView playerView,
                                         Button closeButton, Button applyButton) {
        // No observable local fields are registered, so only the views are held and no data
        // changes are watched.
        super(component, root, 0);
        this.videoPlaceholder = videoPlaceholder;
        this.playerView = playerView;
        this.closeButton = closeButton;
        this.applyButton = applyButton;
    }
}
