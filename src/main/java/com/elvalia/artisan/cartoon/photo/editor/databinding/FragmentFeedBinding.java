/*
 * An abstract data binding with final references to the four views of the feed screen, assigned
 * once in the constructor from the views the concrete binding looks up.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_feed: the category tabs, the grid, and the PRO and gallery buttons.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
    public final RecyclerView feedRecyclerView;
    public final TabLayout feedTabs;
    public final Button feedProButton;
    public final Button feedGalleryButton;

    public FragmentFeedBinding(Object component, View root, RecyclerView feedRecyclerView, TabLayout feedTabs,
                               Button feedProButton, Button feedGalleryButton) {
        // Zero observable local fields: this binding only exposes views and does not listen for
        // data changes.
        super(component, root, 0);
        this.feedRecyclerView = feedRecyclerView;
        this.feedTabs = feedTabs;
        this.feedProButton = feedProButton;
        this.feedGalleryButton = feedGalleryButton;
    }
}
