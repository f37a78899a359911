/*
 * Binds a dialog on a FrameLayout root with an icon, two info texts, a go-to-store button with its
 * own icon and label, and a bottom spacer. The views fill slots 1 to 7 of an eight-slot array.
 * Only the root is kept, as mboundView0, and the parent gets no view references. Construction sets
 * the dirty flag and requests a rebind, which executeBindings answers by clearing it.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ResourceIds;

public class DialogslibPlayDetectBindingImpl extends DialogslibPlayDetectBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ResourceIds.imgIcon, 1);
        viewIndexMap.put(ResourceIds.tvInfo1, 2);
        viewIndexMap.put(ResourceIds.tvInfo2, 3);
        viewIndexMap.put(ResourceIds.btnGoStore, 4);
        viewIndexMap.put(ResourceIds.imgBtnIcon, 5);
        viewIndexMap.put(ResourceIds.tvBtnText, 6);
        viewIndexMap.put(ResourceIds.spaceBottom, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public DialogslibPlayDetectBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.n(root, 8, viewIndexMap));
    }
    private DialogslibPlayDetectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the constructor and executeBindings use for writes, so a caller
        // on another thread sees the latest flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
