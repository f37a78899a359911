/*
 * Builds the share screen binding from an inflated layout. mapBindings walks the view tree and
 * stores each view whose id is in viewsWithIds at that id's index in a 13-slot array, with the
 * root in slot 0. The private constructor casts each slot to its field type and passes them to the
 * base class. The layout binds no variables, so executeBindings only clears dirtyFlags and
 * setVariable accepts none.
 */
package com.elvalia.imagesharelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentImageShareBindingImpl extends FragmentImageShareBinding {
    /**
     * Maps each id to its slot index; for example, button_back goes to slot 3, which the
     * constructor casts to the back button. Slots 2, 4 and 11 have no entry in this table.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.homeButton, 1);
        viewsWithIds.put(R.id.button_back, 3);
        viewsWithIds.put(R.id.image_view_preview, 5);
        viewsWithIds.put(R.id.button_zoom, 6);
        viewsWithIds.put(R.id.options, 7);
        viewsWithIds.put(R.id.lySaveContainer, 8);
        viewsWithIds.put(R.id.lyShareContainer, 9);
        viewsWithIds.put(R.id.card_saved, 10);
        viewsWithIds.put(R.id.container_preview, 12);
    }

    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FragmentImageShareBindingImpl(@Nullable DataBindingComponent component, View root) {
        // 13 slots cover the highest index, 12.
        this(component, root, mapBindings(component, root, 13, null, viewsWithIds));
    }

    private FragmentImageShareBindingImpl(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[1],
                (AppCompatImageButton) bindings[6], (CardView) bindings[10], (FrameLayout) bindings[12],
                (ShapeableImageView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[9],
                (LinearLayout) bindings[7], (ConstraintLayout) bindings[0]);
        // Clears the tag the root carried for mapping.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only resets the flag.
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
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
