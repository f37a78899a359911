/*
 * Resolves data-binding classes for the two fragment layouts of this module. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The root
 * view's tag is then compared with the exact tag expected for that layout before the matching
 * binding class is constructed. getLayoutId runs the same mapping backwards, from tag to layout
 * id. collectDependencies returns the mappers of the base adapters library and the core module, so
 * lookups can also cover their layouts.
 */
package com.elvalia.imagecameralib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.FragmentImageCameraBindingImpl;
import bindings.FragmentImageViewerBindingImpl;

import java.util.ArrayList;
import java.util.List;

import com.elvalia.artisan.cartoon.photo.editor.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
     * "layout not handled here".
     */
    private static final int LAYOUT_FRAGMENTIMAGECAMERA = 1;

    private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 2;

    /**
     * Sized for the two entries that the static block below fills in.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_camera, LAYOUT_FRAGMENTIMAGECAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                      int layoutId) {
        // An unknown layoutId maps to 0, fails the check below and ends in a null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the exact "_0" tag is accepted; a tag such as "layout/fragment_image_camera_1"
            // reaches the throw instead of building a binding.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTIMAGECAMERA: {
                    if("layout/fragment_image_camera_0".equals(tag)) {
                        return new FragmentImageCameraBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIMAGEVIEWER: {
                    if("layout/fragment_image_viewer_0".equals(tag)) {
                        return new FragmentImageViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                                      int layoutId) {
        // A null or empty array returns null; otherwise only the first view's tag is checked, and
        // null is returned for every layout id once that check passes.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Inverse of the lookup in getDataBinder: a tag maps back to its layout resource id.
        if ("layout/fragment_image_camera_0".equals(tag)) return R.layout.fragment_image_camera;
        if ("layout/fragment_image_viewer_0".equals(tag)) return R.layout.fragment_image_viewer;
        // Any other tag, including null, maps to 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }
}
