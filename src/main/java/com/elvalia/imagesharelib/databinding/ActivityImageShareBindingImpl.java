/*
 * Binding for a layout whose only mapped view is a FrameLayout fragment container, with no
 * variables and one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.elvalia.imagesharelib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class ActivityImageShareBindingImpl extends ActivityImageShareBinding  {

    /**
     * Either 0, meaning nothing is pending, or 1, set by invalidateAll; this class reads and
     * writes it only under its own monitor.
     */
    public  long dirtyFlags;

    /**
     * Using this overload alone leaves dirtyFlags at its default 0 and skips setRootTag; the
     * two-argument constructor adds both.
     */
    public ActivityImageShareBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout fragmentContainer) {
        super(bindingComponent, root,fragmentContainer);
    }

    public ActivityImageShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot with no includes and no id map, and slot 0 becomes the
        // container.
        this(bindingComponent, root, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
