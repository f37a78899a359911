/*
 * Holds a cross-promotion preview layout with a close icon in slot 1 and a screenshot preview list
 * in slot 2. The constructor only forwards the root, the local field count and the binding
 * component to the parent. Nothing here marks the binding dirty, so the flag starts at 0 and
 * executeBindings only resets it.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.drawables.ResourceIds;

public class DialogslibCrossPromoPreviewBindingImpl extends DialogslibCrossPromoPreviewBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ResourceIds.imgCancel, 1);
        viewIndexMap.put(ResourceIds.recyclerViewSSPreview, 2);
    }
    public long mDirtyFlags;

    public DialogslibCrossPromoPreviewBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
