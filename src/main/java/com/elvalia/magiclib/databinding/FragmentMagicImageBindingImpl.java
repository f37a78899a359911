/*
 * Finds the six layout views by id, stores them in the base fields, and redraws whenever the list
 * state changes or everything is invalidated. A long of dirty bits records what changed, guarded
 * by the instance lock. Both setUiProperties and invalidateAll set a bit and request a rebind.
 * executeBindings takes and clears the bits, then sets visibility from whether mUiProperties is
 * null.
 */
package com.elvalia.magiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.elvalia.magiclib.ui.magic.MagicImageViewStateList;
import com.elvalia.magiclib.ui.view.MagicImageEffectView;
import com.elvalia.rewardedandplusuilib.ui.RewardedAndPlusView;

/**
 * The list and the save button show once the effect list is there; until then the spinner does.
 */
public class FragmentMagicImageBindingImpl extends FragmentMagicImageBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.magicImageEffect, 1);
        sViewsWithIds.put(R.id.magicList, 2);
        sViewsWithIds.put(R.id.rewardedAndPlus, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }

    /**
     * Bit value 1 means a new uiProperties and value 2 means a full invalidation. Both are read
     * and cleared together in executeBindings.
     */
    private long dirtyFlags = -1L;

    public FragmentMagicImageBindingImpl(@Nullable DataBindingComponent component, View root) {
        // Seven slots cover the root plus the six views with ids; null means the layout includes
        // no other layouts.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentMagicImageBindingImpl(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MagicImageEffectView) bindings[1], (RecyclerView) bindings[2],
                (RewardedAndPlusView) bindings[3], (AppCompatImageView) bindings[4], (TextView) bindings[5],
                (ProgressBar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Forces a first pass, so the spinner shows and the list stays hidden before any state
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending 1, which is harmless because executeBindings treats both
            // bits the same way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is bound by id, so setVariable always returns false and callers must use
        // setUiProperties.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no field change to react to.
        return false;
    }

    @Override
    public void setUiProperties(@Nullable MagicImageViewStateList uiProperties) {
        mUiProperties = uiProperties;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // notifyChange informs property observers of this binding; requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are taken and cleared under one lock. A setter that runs after this sets a
            // fresh bit and gets its own pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 3 matches either bit, so a new state and a full invalidation both redo the
        // visibilities.
        if ((flags & 3L) != 0L) {
            // Null state gives list INVISIBLE, save INVISIBLE and spinner VISIBLE. Any state gives
            // the reverse, with the spinner GONE so it frees its space.
            boolean loaded = mUiProperties != null;
            magicList.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
            saveButton.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
            loadingView.setVisibility(loaded ? View.GONE : View.VISIBLE);
        }
    }
}
