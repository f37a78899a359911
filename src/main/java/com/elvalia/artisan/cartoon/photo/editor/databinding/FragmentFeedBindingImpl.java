/*
 * A concrete feed binding in which a static table gives each view id a slot. mapBindings fills
 * those slots from the inflated root, and the private constructor casts them to the abstract
 * binding's view types. Nothing is bound, so each rebind does no work.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * fragment_feed has no variables and no bound expressions: the views are found by their ids.
 */
public class FragmentFeedBindingImpl extends FragmentFeedBinding {

    /**
     * Maps each view id to a slot index from 1 to 4, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.feedRecyclerView, 1);
        sViewsWithIds.put(R.id.feedTabs, 2);
        sViewsWithIds.put(R.id.feedProButton, 3);
        sViewsWithIds.put(R.id.feedGalleryButton, 4);
    }

    public FragmentFeedBindingImpl(DataBindingComponent component, View root) {
        // Five slots hold the root plus the four ids, and the null means no included layouts are
        // mapped.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentFeedBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast depends on the layout's view at that id matching the field type; a mismatch
        // throws ClassCastException here.
        super(component, root, (RecyclerView) bindings[1], (TabLayout) bindings[2], (Button) bindings[3], (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which has nothing to apply.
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
