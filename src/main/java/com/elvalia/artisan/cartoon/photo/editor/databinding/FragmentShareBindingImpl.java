/*
 * Builds a FragmentShareBinding from an inflated layout in one pass over the views. The public
 * constructor has mapBindings walk the view tree once, placing each view whose id is in
 * sViewsWithIds at its mapped slot of a ten-slot array, with slot 0 holding the root. The private
 * constructor casts slots 1 to 9 into the parent's fields. Since the layout has no variables,
 * every binding method here returns a fixed answer or does nothing.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.elvalia.artisan.cartoon.photo.editor.ui.share.RoundedTopImageView;

/**
 * fragment_share has no variables and no bound expressions: the views are found by their ids.
 */
public class FragmentShareBindingImpl extends FragmentShareBinding {

    /**
     * Slots 1 to 9 must match the casts in the private constructor, and the array size 10 passed
     * to mapBindings must exceed the largest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewPreview, 1);
        sViewsWithIds.put(R.id.saveButton, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
        sViewsWithIds.put(R.id.exportButton, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.filterButton, 6);
        sViewsWithIds.put(R.id.changeImageButton, 7);
        sViewsWithIds.put(R.id.shareTargetButton, 8);
        sViewsWithIds.put(R.id.imageViewInstagram, 9);
    }

    public FragmentShareBindingImpl(DataBindingComponent component, View root) {
        // The null is the includes argument, because the layout has no included layouts.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private FragmentShareBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RoundedTopImageView) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (Button) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[7],
                (Button) bindings[8], (ImageView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be found again from its view.
        setRootTag(root);
        // Only schedules a rebind, and with executeBindings empty that pass sets nothing.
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
        // Returns false for every id, telling the caller that no variable was accepted.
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
