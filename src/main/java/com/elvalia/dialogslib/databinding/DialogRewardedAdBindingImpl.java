/*
 * Concrete rewarded-ad binding. The static map gives each view id a slot from 1 to 8, and
 * mapBindings fills a nine-slot array with the views it finds. The private constructor casts each
 * slot to its declared type, clears the slot 0 tag, tags the root and requests a rebind.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * Concrete rewarded-ad binding; dialog_rewarded_ad has no variables, the views are found by their ids.
 */
public class DialogRewardedAdBindingImpl extends DialogRewardedAdBinding {
    public static final SparseIntArray viewIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slot 0 is kept for the root view. The eight ids take slots 1 to 8, which is why
        // mapBindings is asked for 9 slots.
        sparseIntArray.put(R.id.rewardedBg, 1);
        viewIndexes.put(R.id.imgCancel, 2);
        viewIndexes.put(R.id.imgIcon, 3);
        viewIndexes.put(R.id.tvInfo, 4);
        viewIndexes.put(R.id.tvWatch, 5);
        viewIndexes.put(R.id.spaceBottom, 6);
        viewIndexes.put(R.id.proHolder, 7);
        viewIndexes.put(R.id.tvAppNamePro, 8);
    }

    public DialogRewardedAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // To add a view id, add a map entry, raise this slot count and extend the cast list in the
        // private constructor, all together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private DialogRewardedAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the index map, or the casts will fail or swap views.
        super(bindingComponent, root, (View) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (Space) bindings[6],
                (LinearLayout) bindings[7], (AppCompatTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind, but executeBindings is empty, so the pass changes no view.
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
