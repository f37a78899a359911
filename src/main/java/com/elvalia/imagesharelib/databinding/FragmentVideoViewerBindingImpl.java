/*
 * Binding for a video viewer layout that maps four view slots into fields, holds no variables and
 * tracks one dirty flag. The public constructor maps the slots using sViewsWithIds. The private
 * constructor casts them, clears rootLayout's tag, attaches the binding to the root and marks it
 * dirty.
 */
package com.elvalia.imagesharelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

public class FragmentVideoViewerBindingImpl extends FragmentVideoViewerBinding  {

    /**
     * Maps view ids to slot indexes 1 to 3; slot 0 is not assigned by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.layoutBackground, 1);

        sViewsWithIds.put(R.id.videoViewPreview, 2);

        sViewsWithIds.put(R.id.toolbar, 3);
    }


    public  long dirtyFlags;

    public FragmentVideoViewerBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout bannerContainer, VideoView videoViewPreview, RelativeLayout layoutBackground, View toolbar) {
        super(bindingComponent, root,  bannerContainer, videoViewPreview, layoutBackground, toolbar);
    }

    public FragmentVideoViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentVideoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter type, so a layout edit that changes a view's slot or
        // class fails here with ClassCastException.
        this(bindingComponent, root, (FrameLayout) bindings[1], (VideoView) bindings[2], (RelativeLayout) bindings[0], (View) bindings[3]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and calls requestRebind, so executeBindings runs once even though
        // nothing is bound.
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
