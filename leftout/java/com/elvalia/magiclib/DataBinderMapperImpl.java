/*
 * Maps layout resource ids to generated binding objects for four layouts. It also lists other
 * modules' mappers so the data binding library can resolve their layouts too.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local code from 1 to 4. getDataBinder then
 * checks the root view's tag against that layout's expected tag string and builds the matching
 * binding. Two layouts are wired inline by casting slots of a mapped view array, and the other two
 * by their binding classes' own constructors.
 */
package com.elvalia.magiclib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.magiclib.databinding.FragmentImageDownloadDialogBindingImpl;
import com.elvalia.magiclib.databinding.FragmentMagicImageBindingImpl;
import com.elvalia.magiclib.databinding.ItemMagicBindingImpl;
import com.elvalia.magiclib.databinding.ItemNoneBindingImpl;
import com.telriro.ads.banner.PhShimmerBannerAdView;

import java.util.ArrayList;
import java.util.List;

import app.resources2.Layout;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout is not handled by this mapper.
   */
  private static final int LAYOUT_FRAGMENTIMAGEDOWNLOADDIALOG = 1;

  private static final int LAYOUT_FRAGMENTMAGICIMAGE = 2;

  private static final int LAYOUT_ITEMMAGIC = 3;

  private static final int LAYOUT_ITEMNONE = 4;

  /**
   * Sized for the four entries the static block puts; getDataBinder reads it to choose a case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.fragment_image_download_dialog, LAYOUT_FRAGMENTIMAGEDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.fragment_magic_image, LAYOUT_FRAGMENTMAGICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_magic, LAYOUT_ITEMMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.item_none, LAYOUT_ITEMNONE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh mapper instances, seven of them to match the initial capacity,
    // including the magiclibdata mapper, which in turn lists two more.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
    result.add(new com.elvalia.magiclib.magiclibdata.DataBinderMapperImpl());
    result.add(new com.elvalia.rewardedandplusuilib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
    // Example: layoutId equal to Layout.item_none yields 4 and reaches the item_none case, while
    // an id owned by another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before any tags are cleared below, and a null tag on a known layout throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIMAGEDOWNLOADDIALOG: {
          // Only this exact string matches; any other tag for this layout ends in
          // IllegalArgumentException rather than null.
          if ("layout/fragment_image_download_dialog_0".equals(tag)) {
            // Seven slots, indexes 0 to 6, come back from ViewDataBinding.n; each cast below
            // throws ClassCastException if its slot holds a different view type.
            Object[] bindings = ViewDataBinding.n(view, 7, FragmentImageDownloadDialogBindingImpl.sViewsWithIds);
            AppCompatTextView buttonText = (AppCompatTextView) bindings[5];
            ProgressBar progressBar = (ProgressBar) bindings[1];
            TextView progressText = (TextView) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            // The banner view is type-checked but not handed to the binding
            PhShimmerBannerAdView bannerAdView = (PhShimmerBannerAdView) bindings[6];
            TextView titleText = (TextView) bindings[3];
            FragmentImageDownloadDialogBindingImpl binding = new FragmentImageDownloadDialogBindingImpl(component, view,
                buttonText, progressBar, progressText, imageView, titleText);
            // dirtyFlags holds -1, every bit set, while the tags are cleared and binding.r runs.
            // It is then replaced with 2 under the binding's monitor before binding.p is called.
            binding.dirtyFlags = -1L;
            binding.buttonText.setTag(null);
            binding.progressBar.setTag(null);
            binding.progressText.setTag(null);
            binding.imageView.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.r(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.p();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_image_download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGICIMAGE: {
          if ("layout/fragment_magic_image_0".equals(tag)) {
            // These two layouts are built by their binding classes' (component, view) constructors
            // instead of inline slot casting.
            return new FragmentMagicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAGIC: {
          if ("layout/item_magic_0".equals(tag)) {
            return new ItemMagicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_magic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNONE: {
          if ("layout/item_none_0".equals(tag)) {
            // Five slots: index 0 is cast to RelativeLayout, and indexes 1 to 3 become the
            // binding's container, imageView and textView.
            Object[] bindings = ViewDataBinding.n(view, 5, ItemNoneBindingImpl.sViewsWithIds);
            // The card view is type-checked but not handed to the binding
            CardView cardView = (CardView) bindings[4];
            FrameLayout container = (FrameLayout) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            TextView textView = (TextView) bindings[3];
            ItemNoneBindingImpl binding = new ItemNoneBindingImpl(component, view, container, imageView, textView);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.r(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.p();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_none is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in the lookup; every known case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no binding is built, so
    // every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
