/*
 * Binds a picker-options layout whose LinearLayout root is slot 0 and whose two child views are
 * slots 1 and 2 of a three-slot array. It has no variables, so binding only tracks a dirty flag.
 * The public constructor maps the views, then the private one clears the root's tag, links the
 * root to this binding, marks it dirty and schedules a rebind, which executeBindings answers by
 * clearing the flag.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ResourceIds;

public class DialogPickerOptionsBindingImpl extends DialogPickerOptionsBinding {

    /**
     * Maps view ids to their slot in the bindings array; slot 0 is kept for the root, so ids start
     * at 1.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ResourceIds.layoutSelectPhoto, 1);
        viewIndexMap.put(ResourceIds.layoutTakePhoto, 2);
    }
    /**
     * Starts at -1, with every bit set, so any check before the constructor resets it to 1 already
     * reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public DialogPickerOptionsBindingImpl(DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 3, viewIndexMap));
    }
    private DialogPickerOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
