package com.elvalia.imagesharelib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityImageShareBindingImpl extends ActivityImageShareBinding  {


    public  long dirtyFlags;

    public ActivityImageShareBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout fragmentContainer) {
        super(bindingComponent, root,fragmentContainer);
    }


    @Override
    public final void g() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
