/*
 * Data-binding class for a layout whose only bound child is a RewardedAndPlusBottomView2. It
 * declares no variables, so a binding pass only resets the dirty mask. Construction maps the view
 * tree, tags the root and marks everything dirty, which requests a rebind.
 */
package com.elvalia.rewardedandplusuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.elvalia.rewardedandplusuilib.ui.bottom.RewardedAndPlusBottomView2;

public class ViewRewardedAndPlusBindingImpl extends ViewRewardedAndPlusBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bottom view's id maps to slot 1 of the bindings array, and slot 0 holds the root.
        sViewsWithIds.put(R.id.rewardedAndPlusBottomView2, 1);
    }

    public long mDirtyFlags;

    // Clears the pending dirty flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flags are still set
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ViewRewardedAndPlusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 2 must cover slot 0 and the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewRewardedAndPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RewardedAndPlusBottomView2) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewRewardedAndPlusBindingImpl(DataBindingComponent bindingComponent, View root, RewardedAndPlusBottomView2 bottomView) {
        super(bindingComponent, root, bottomView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag in use. Any non-zero value makes hasPendingBindings report true
            // until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
