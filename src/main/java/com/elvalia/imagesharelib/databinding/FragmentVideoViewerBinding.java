/*
 * Keeps references to the full-screen video viewer's views: the VideoView, a banner container, the
 * toolbar and the root, each set once through the subclass constructor.
 */
package com.elvalia.imagesharelib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the full-screen video viewer: the player, the banner container, the back toolbar.
 */
public abstract class FragmentVideoViewerBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final VideoView previewVideoView;
    public final RelativeLayout rootLayout;
    public final View toolbar;

    protected FragmentVideoViewerBinding(Object component, View root, FrameLayout bannerContainer,
                                         VideoView previewVideoView, RelativeLayout rootLayout, View toolbar) {
        // No observed fields are registered.
        super(component, root, 0);
        this.bannerContainer = bannerContainer;
        this.previewVideoView = previewVideoView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
