/*
 * Concrete binding for dialog_continue_editing. A static map gives each view id a slot, and
 * mapBindings fills an array with the views it finds. The private constructor casts those slots
 * into the base fields, tags the root and requests a rebind that has nothing to apply.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * dialog_continue_editing has no variables and no bound expressions: the views are found by their ids.
 */
public class DialogContinueEditingBindingImpl extends DialogContinueEditingBinding {
    public static final SparseIntArray viewIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slot 0 is kept for the root view, so the ids start at 1. That is why mapBindings below
        // is asked for 4 slots, covering 0 to 3.
        sparseIntArray.put(R.id.recyclerViewActions, 1);
        viewIndexes.put(R.id.layoutContinueEditing, 2);
        viewIndexes.put(R.id.layoutSaveToGallery, 3);
    }

    public DialogContinueEditingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private DialogContinueEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[1]);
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
        // Returns false because executeBindings has no expressions to apply, so no binding work is
        // ever left pending.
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
