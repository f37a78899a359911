/*
 * Connects layout ids to generated binding classes for four layouts. getDataBinder looks up the
 * layout's index in layoutIds, checks the view's tag against the expected layout name, then builds
 * the matching binding, stores it on the view and calls p(). collectDependencies names three
 * mappers from other modules, and the View[] overload never builds a binding. An unknown layout id
 * yields null, while a known layout whose view lacks a tag or has the wrong one throws.
 */
package com.elvalia.imagesharelib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.imagesharelib.databinding.ActivityImageShareBindingImpl;
import com.elvalia.imagesharelib.databinding.FragmentImageShareBindingImpl;
import com.elvalia.imagesharelib.databinding.FragmentImageViewerBindingImpl;
import com.elvalia.imagesharelib.databinding.FragmentVideoViewerBindingImpl;
import com.telriro.ads.banner.PhShimmerBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout id to an index from 1 to 4; SparseIntArray.get returns 0 for an absent key,
     * so starting at 1 lets 0 mean unmapped.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(ImageShareLayouts.activity_image_share, 1);
        layoutIds.put(ImageShareLayouts.fragment_image_share, 2);
        layoutIds.put(ImageShareLayouts.fragment_image_viewer, 3);
        layoutIds.put(ImageShareLayouts.fragment_video_viewer, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.elvalia.android_core.DataBinderMapperImpl());
        arrayList.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = layoutIds.get(layoutId);
        // Three outcomes: an unmapped id (index 0) returns null whatever the tag, a mapped index
        // with a tag goes to the switch, and a mapped index without a tag skips to the
        // RuntimeException at the end.
        if (index <= 0 || view.getTag() != null) {
            if (index > 0) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                switch (index) {
                    case 1:
                        // The view's tag must equal the layout name exactly; a view inflated from
                        // another layout fails this test and throws below instead of being bound
                        // as the wrong type.
                        if ("layout/activity_image_share_0".equals(tag)) {
                            // This layout has a single bound view, taken from slot 0 of a
                            // one-element array and cast to FrameLayout.
                            ActivityImageShareBindingImpl activityImageShareBindingImpl = new ActivityImageShareBindingImpl(component, view, (FrameLayout) ViewDataBinding.n(view, 1, null)[0]);
                            activityImageShareBindingImpl.dirtyFlags = -1;
                            // The plain tag cleared here and the keyed tag set on the root next
                            // are separate slots on an Android View, so clearing one does not
                            // remove the binding.
                            activityImageShareBindingImpl.container.setTag(null);
                            view.setTag(s2.a_2.dataBinding, activityImageShareBindingImpl);
                            // Writing the flags under the binding's own monitor makes the value
                            // visible to any thread that later reads them holding the same lock,
                            // and it is done before p() is called.
                            synchronized (activityImageShareBindingImpl) {
                                activityImageShareBindingImpl.dirtyFlags = 1L;
                            }
                            activityImageShareBindingImpl.p();
                            return activityImageShareBindingImpl;
                        }
                        throw new IllegalArgumentException(androidx.compose.runtime.k_2.b(tag, "The tag for activity_image_share is invalid. Received: "));
                    case 2:
                        if ("layout/fragment_image_share_0".equals(tag)) {
                            // Thirteen slots are requested, and each index from 0 to 12 is either
                            // cast just below or passed to the constructor, so every slot is
                            // checked against its expected view type.
                            Object[] bindings = ViewDataBinding.n(view, 13, FragmentImageShareBindingImpl.viewsWithIds);
                            // Views not handed to the binding are still type-checked
                            PhShimmerBannerAdView bannerView = (PhShimmerBannerAdView) bindings[11];
                            LinearLayout optionsLayout = (LinearLayout) bindings[7];
                            Space space = (Space) bindings[4];
                            LinearLayoutCompat toolbarLayout = (LinearLayoutCompat) bindings[2];
                            // Arguments come from slots 3, 1, 6, 10, 12, 5, 8, 9 and 0 in that
                            // order; if a view moves to another slot in the layout, the index here
                            // has to move with it.
                            FragmentImageShareBindingImpl fragmentImageShareBindingImpl = new FragmentImageShareBindingImpl(component, view, (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[6], (CardView) bindings[10], (FrameLayout) bindings[12], (ShapeableImageView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (ConstraintLayout) bindings[0]);
                            fragmentImageShareBindingImpl.dirtyFlags = -1L;
                            fragmentImageShareBindingImpl.homeButton.setTag(null);
                            fragmentImageShareBindingImpl.rootLayout.setTag(null);
                            view.setTag(s2.a_2.dataBinding, fragmentImageShareBindingImpl);
                            synchronized (fragmentImageShareBindingImpl) {
                                fragmentImageShareBindingImpl.dirtyFlags = 1L;
                            }
                            fragmentImageShareBindingImpl.p();
                            return fragmentImageShareBindingImpl;
                        }
                        throw new IllegalArgumentException(androidx.compose.runtime.k_2.b(tag, "The tag for fragment_image_share is invalid. Received: "));
                    case 3:
                        if ("layout/fragment_image_viewer_0".equals(tag)) {
                            // Four slots, each passed straight to the constructor: image view at
                            // 2, frame at 3, root at 0 and progress bar at 1.
                            Object[] viewerBindings = ViewDataBinding.n(view, 4, FragmentImageViewerBindingImpl.viewsWithIds);
                            FragmentImageViewerBindingImpl fragmentImageViewerBindingImpl = new FragmentImageViewerBindingImpl(component, view, (ShapeableImageView) viewerBindings[2], (FrameLayout) viewerBindings[3], (ConstraintLayout) viewerBindings[0], (ProgressBar) viewerBindings[1]);
                            fragmentImageViewerBindingImpl.dirtyFlags = -1L;
                            fragmentImageViewerBindingImpl.imageView.setTag(null);
                            fragmentImageViewerBindingImpl.rootLayout.setTag(null);
                            fragmentImageViewerBindingImpl.progressBar.setTag(null);
                            view.setTag(s2.a_2.dataBinding, fragmentImageViewerBindingImpl);
                            synchronized (fragmentImageViewerBindingImpl) {
                                fragmentImageViewerBindingImpl.dirtyFlags = 1L;
                            }
                            fragmentImageViewerBindingImpl.p();
                            return fragmentImageViewerBindingImpl;
                        }
                        throw new IllegalArgumentException(androidx.compose.runtime.k_2.b(tag, "The tag for fragment_image_viewer is invalid. Received: "));
                    case 4:
                        if ("layout/fragment_video_viewer_0".equals(tag)) {
                            // Three slots: frame at 1, video view at 2 and the RelativeLayout root
                            // at 0.
                            Object[] videoBindings = ViewDataBinding.n(view, 3, FragmentVideoViewerBindingImpl.sViewsWithIds);
                            FragmentVideoViewerBindingImpl fragmentVideoViewerBindingImpl = new FragmentVideoViewerBindingImpl(component, view, (FrameLayout) videoBindings[1], (VideoView) videoBindings[2], (RelativeLayout) videoBindings[0]);
                            fragmentVideoViewerBindingImpl.dirtyFlags = -1L;
                            fragmentVideoViewerBindingImpl.rootLayout.setTag(null);
                            view.setTag(s2.a_2.dataBinding, fragmentVideoViewerBindingImpl);
                            synchronized (fragmentVideoViewerBindingImpl) {
                                fragmentVideoViewerBindingImpl.dirtyFlags = 1L;
                            }
                            fragmentVideoViewerBindingImpl.p();
                            return fragmentVideoViewerBindingImpl;
                        }
                        throw new IllegalArgumentException(androidx.compose.runtime.k_2.b(tag, "The tag for fragment_video_viewer is invalid. Received: "));
                }
            }
            // Reached for an unmapped layout id, or for an index outside 1 to 4, which the static
            // block never stores.
            return null;
        }
        // Reached only for a mapped layout whose view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns null on every path: an empty array or an unmapped id returns at once, and the only
     * other effect is the RuntimeException when the layout is mapped and the first view has no
     * tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        if (viewArr.length != 0) {
            boolean unmapped = layoutIds.get(layoutId) <= 0;
            if (!unmapped) {
                if (viewArr[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
                return null;
            }
        }
        return null;
    }
}
