/*
 * Binds a cross-promotion dialog with a ConstraintLayout root in slot 0 of a thirteen-slot array.
 * Its twelve child views fill slots 1 to 12: close and app icons, names, an install button, a
 * store icon and text, editor-choice laurels, a description and a screenshot list. It binds no
 * variables. Construction clears the root's tag, sets the dirty flag and requests a rebind, and
 * executeBindings just clears that flag.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ResourceIds;

public class DialogslibCrossPromoBindingImpl extends DialogslibCrossPromoBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ResourceIds.imgCancel, 1);
        viewIndexMap.put(ResourceIds.imgAppIcon, 2);
        viewIndexMap.put(ResourceIds.tvAppName, 3);
        viewIndexMap.put(ResourceIds.tvPublisherName, 4);
        viewIndexMap.put(ResourceIds.btnInstall, 5);
        viewIndexMap.put(ResourceIds.imgGooglePlayIcon, 6);
        viewIndexMap.put(ResourceIds.tvGooglePlay, 7);
        viewIndexMap.put(ResourceIds.tvEditorChoice, 8);
        viewIndexMap.put(ResourceIds.imgWheatStart, 9);
        viewIndexMap.put(ResourceIds.imgWheatEnd, 10);
        viewIndexMap.put(ResourceIds.tvDesc, 11);
        viewIndexMap.put(ResourceIds.recyclerViewSS, 12);
    }
    public long mDirtyFlags = -1L;

    public DialogslibCrossPromoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve ids in viewIndexMap; a view added to the map
        // needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.n(root, 13, viewIndexMap));
    }
    private DialogslibCrossPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
