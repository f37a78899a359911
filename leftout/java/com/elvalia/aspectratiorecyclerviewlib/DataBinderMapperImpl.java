/*
 * Maps this library's layout resource ids to data binding classes. A static table gives each known
 * layout a positive index. getDataBinder looks the id up, checks the root view's tag and builds
 * the matching binding. collectDependencies names the base adapters mapper as a further mapper.
 */
package com.elvalia.aspectratiorecyclerviewlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.runtime.k_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.aspectratiorecyclerviewlib.databinding.ItemAspectRatioBindingImpl;

import aspectresources.AspectRatioLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so index 0 marks a layout this mapper does
     * not handle, and such a layout yields null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(AspectRatioLayoutIds.item_aspect_ratio, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = layoutIds.get(layoutId);
        if (index > 0) {
            // A known layout must have a tagged root; an untagged view throws instead of returning
            // null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (index == 1) {
                // Only the exact tag string matches, so a tag such as layout/item_aspect_ratio_1
                // throws IllegalArgumentException.
                if ("layout/item_aspect_ratio_0".equals(tag)) {
                    return new ItemAspectRatioBindingImpl(component, view);
                }
                throw new IllegalArgumentException(k_2.b(tag, "The tag for item_aspect_ratio is invalid. Received: "));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view variant never builds a binding. It returns null for an empty array, an
        // unknown layout or a tagged first view, and throws only when a known layout's first view
        // has no tag.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
