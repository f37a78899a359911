/*
 * A concrete feed item detail binding in which a static id table gives each view a slot.
 * mapBindings fills those slots by walking the root, and the private constructor casts each slot
 * to the field type it feeds. With no variables or expressions, each rebind does no work.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * fragment_feed_item_detail has no variables and no bound expressions: the views are found by their ids.
 */
public class FragmentFeedItemDetailBindingImpl extends FragmentFeedItemDetailBinding {

    /**
     * View ids mapped to slots 1 to 4, in the same order as the abstract constructor's parameters,
     * with slot 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoPlaceholder, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.applyButton, 4);
    }

    public FragmentFeedItemDetailBindingImpl(DataBindingComponent component, View root) {
        // The 5 is one slot for the root plus one slot per id in the table; null means there are
        // no included layouts.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentFeedItemDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 has to hold a PlayerView and the others must match their field types, or the cast
        // throws ClassCastException.
        super(component, root, (ImageView) bindings[1], (PlayerView) bindings[2], (Button) bindings[3], (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
