package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import bindingres.BindingTags;

import dialogres.ViewIds;

/**
 * Concrete rewarded-ad binding; the other views are looked up but are not kept as fields.
 */
public class DialogRewardedAdBindingImpl extends DialogRewardedAdBinding {
    /**
     * Maps eight view ids to slots 1 to 8; slot 0 holds the root.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    /**
     * Clears all pending bits under the lock used by the dirty check.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any bit is set, such as the 1 set during construction.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(ViewIds.rewardedBg, 1);
        viewIndexes.put(ViewIds.imgCancel, 2);
        viewIndexes.put(ViewIds.imgIcon, 3);
        viewIndexes.put(ViewIds.tvInfo, 4);
        viewIndexes.put(ViewIds.tvWatch, 5);
        viewIndexes.put(ViewIds.spaceBottom, 6);
        viewIndexes.put(ViewIds.proHolder, 7);
        viewIndexes.put(ViewIds.tvAppNamePro, 8);
    }

    public DialogRewardedAdBindingImpl(d_2 bindingComponent, View root) {
        // Asks for 9 slots, the root plus the eight indexed views; fewer slots would drop the
        // later ids.
        this(bindingComponent, root, ViewDataBinding.m(root, 9, viewIndexes));
    }

    private DialogRewardedAdBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the background view, matching the index map.
        super(bindingComponent, root, (View) bindings[1]);
        this.dirtyFlags = -1;
        // These casts check that each slot holds the expected widget type; the locals themselves
        // are not used afterwards.
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        Space space = (Space) bindings[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[8];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[4];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(BindingTags.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requests the first binding pass now that the dirty flags are set to 1.
        n();
    }
}
