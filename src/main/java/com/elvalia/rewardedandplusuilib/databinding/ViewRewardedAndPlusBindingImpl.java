package com.elvalia.rewardedandplusuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.d_2;

import com.elvalia.rewardedandplusuilib.ui.bottom.RewardedAndPlusBottomView2;

import app.res.ViewIds;

/**
 * Binding for the rewarded-and-plus layout. The bottom view is the only view registered with an id
 * here.
 */
public class ViewRewardedAndPlusBindingImpl extends ViewRewardedAndPlusBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.rewardedAndPlusBottomView2, 1);
    }

    /**
     * Read and written only under this object's lock. Zero means no changes are pending.
     */
    public long mDirtyFlags;

    // Clears the pending dirty flags
    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flags are still set
    @Override
    public final boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ViewRewardedAndPlusBindingImpl(d_2 bindingComponent, View root, RewardedAndPlusBottomView2 bottomView) {
        super(bindingComponent, root, bottomView);
    }

}
