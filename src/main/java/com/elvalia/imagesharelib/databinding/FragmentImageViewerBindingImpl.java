/*
 * Fills the image viewer binding. mapBindings places each view with an id in viewsWithIds into a
 * 5-slot array at that id's index, with the root in slot 0, and the constructor casts the slots
 * into the base fields. No variables are bound, so a rebind only clears dirtyFlags.
 */
package com.elvalia.imagesharelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentImageViewerBindingImpl extends FragmentImageViewerBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.progress, 1);
        viewsWithIds.put(R.id.image_view_preview, 2);
        viewsWithIds.put(R.id.backpress_fragment, 3);
        viewsWithIds.put(R.id.toolbar, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentImageViewerBindingImpl(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private FragmentImageViewerBindingImpl(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from parameter order: the root is slot 0 but the third argument.
        super(component, root, (ShapeableImageView) bindings[2], (FrameLayout) bindings[3],
                (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (View) bindings[4]);
        // Clears the tag the root carried for mapping.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
