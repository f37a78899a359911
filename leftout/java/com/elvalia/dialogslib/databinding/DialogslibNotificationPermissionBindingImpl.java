/*
 * Binds a notification-permission dialog with a FrameLayout root at slot 0 and six children in
 * slots 1 to 6 of a seven-slot array. The private constructor passes three views to the parent:
 * the primary button (slot 4), the secondary text (slot 5) and the notification image (slot 1). It
 * keeps the root in mboundView0 and clears the root's tag. It then marks the binding dirty and
 * requests a rebind. executeBindings clears the flag without touching any view.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ResourceIds;

public class DialogslibNotificationPermissionBindingImpl extends DialogslibNotificationPermissionBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ResourceIds.imgNotification, 1);
        viewIndexMap.put(ResourceIds.tvTitle, 2);
        viewIndexMap.put(ResourceIds.tvSubTitle, 3);
        viewIndexMap.put(ResourceIds.btnPrimary, 4);
        viewIndexMap.put(ResourceIds.btnSecondary, 5);
        viewIndexMap.put(ResourceIds.spaceBottom, 6);
    }
    /**
     * Starts at -1, with all bits set, and the constructor resets it to 1; any nonzero value means
     * a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public DialogslibNotificationPermissionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 7, viewIndexMap));
    }
    private DialogslibNotificationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
