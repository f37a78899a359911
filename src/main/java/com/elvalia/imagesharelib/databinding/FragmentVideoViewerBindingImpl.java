package com.elvalia.imagesharelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.imagesharelib.ViewIds;

public class FragmentVideoViewerBindingImpl extends FragmentVideoViewerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(ViewIds.layoutBackground, 1);

        sViewsWithIds.put(ViewIds.videoViewPreview, 2);
    }


    public  long dirtyFlags;

    public FragmentVideoViewerBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout bannerContainer, VideoView videoViewPreview, RelativeLayout layoutBackground) {
        super(bindingComponent, root,  bannerContainer, videoViewPreview, layoutBackground );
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
