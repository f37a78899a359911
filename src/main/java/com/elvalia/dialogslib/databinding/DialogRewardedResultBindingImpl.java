/*
 * Binds a rewarded-result dialog. mapBindings walks the root's view tree into a six-slot array,
 * with the ConstraintLayout root at slot 0 and the background, title, close icon, icon and info
 * text at slots 1 to 5, as set by viewIndexMap. The private constructor passes those views to the
 * parent as close icon, icon, background, info, title, which is not the slot order. With no
 * variables or observed fields, setVariable and onFieldChange both return false. After its initial
 * -1, the dirty flag moves between 1, set by construction or invalidateAll, and 0, set by
 * executeBindings.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.artisan.cartoon.photo.editor.R;

public class DialogRewardedResultBindingImpl extends DialogRewardedResultBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rewardedBg, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.imgCancel, 3);
        viewIndexMap.put(R.id.imgIcon, 4);
        viewIndexMap.put(R.id.tvInfo, 5);
    }
    public long mDirtyFlags = -1L;

    public DialogRewardedResultBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The null sits where included layouts would be listed, so only the root and the ids in
        // viewIndexMap are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private DialogRewardedResultBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
