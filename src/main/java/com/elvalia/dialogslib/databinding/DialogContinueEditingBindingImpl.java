package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import bindingres.BindingTags;

import dialogres.ViewIds;

/**
 * Concrete binding whose dirty flags start at 1 after construction, so the first pending pass
 * always runs.
 */
public class DialogContinueEditingBindingImpl extends DialogContinueEditingBinding {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    /**
     * Clears every dirty bit under the lock so a concurrent check never sees a half-reset value.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports pending work whenever any bit is set, including the initial 1.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(ViewIds.recyclerViewActions, 1);
        viewIndexes.put(ViewIds.layoutContinueEditing, 2);
        viewIndexes.put(ViewIds.layoutSaveToGallery, 3);
    }

    public DialogContinueEditingBindingImpl(d_2 bindingComponent, View root) {
        // Asks for 4 slots: the root at 0 plus the three indexed views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.m(root, 4, viewIndexes));
    }

    private DialogContinueEditingBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 must match the index map, or the casts will fail or swap views.
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(BindingTags.dataBinding, this);
        synchronized (this) {
            // Sets only the first bit before the request below, so one binding pass is scheduled.
            this.dirtyFlags = 1;
        }
        n();
    }
}
