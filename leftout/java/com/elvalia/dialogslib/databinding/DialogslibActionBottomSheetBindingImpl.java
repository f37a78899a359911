/*
 * Holds the views of an action bottom sheet, which the caller passes in ready-made rather than
 * having them looked up here. These are a ConstraintLayout root, two text buttons, a title, a
 * subtitle, an indicator view and a shimmer banner ad container. The constructor does not mark the
 * binding dirty or request a rebind. The flag therefore starts at 0, and hasPendingBindings stays
 * false until something else sets it.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telriro.ads.banner.PhShimmerBannerAdView;

import app.drawables.ResourceIds;

public class DialogslibActionBottomSheetBindingImpl extends DialogslibActionBottomSheetBinding {

    /**
     * Gives slots 1 to 8 to the sheet's child views by resource id; slot 0 belongs to the root.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ResourceIds.viewIndicator, 1);
        viewIndexMap.put(ResourceIds.tvTitle, 2);
        viewIndexMap.put(ResourceIds.tvSubTitle, 3);
        viewIndexMap.put(ResourceIds.btnPrimary, 4);
        viewIndexMap.put(ResourceIds.btnSecondary, 5);
        viewIndexMap.put(ResourceIds.spaceBetween, 6);
        viewIndexMap.put(ResourceIds.nativeAdContainer, 7);
        viewIndexMap.put(ResourceIds.spaceBottom, 8);
    }
    /**
     * Keeps its default of 0; within this class executeBindings is the only writer, and it writes
     * 0.
     */
    public long mDirtyFlags;

    public DialogslibActionBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, AppCompatTextView btnPrimary, AppCompatTextView btnSecondary,
            PhShimmerBannerAdView nativeAdContainer, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle,
            View viewIndicator) {
        super(bindingComponent, root, rootLayout, btnPrimary, btnSecondary, nativeAdContainer, tvSubTitle, tvTitle,
                viewIndicator);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
