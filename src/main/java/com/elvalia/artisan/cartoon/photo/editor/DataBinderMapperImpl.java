package com.elvalia.artisan.cartoon.photo.editor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentFeedBindingImpl;

import databinding.ActivityMainBindingImpl;
import databinding.FragmentMediaSelectionBindingImpl;
import databinding.FragmentPurchaseOptionsArtleapBindingImpl;
import databinding.FragmentCropRectBindingImpl;
import com.elvalia.dialogslib.databinding.DialogContinueEditingBindingImpl;
import com.elvalia.dialogslib.databinding.IncludeItemContinueEditingBindingImpl;
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentEditBindingImpl;
import databinding.ViewCategorySelectionBindingImpl;
import databinding.ViewSeekbarTopIndicatorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.fragment_feed, 2);
    layoutIds.put(R.layout.fragment_purchase_options_artleap, 3);
    layoutIds.put(R.layout.fragment_media_selection, 4);
    layoutIds.put(R.layout.fragment_crop_rect, 5);
    layoutIds.put(R.layout.dialog_continue_editing, 6);
    layoutIds.put(R.layout.include_item_continue_editing, 7);
    layoutIds.put(R.layout.fragment_edit, 8);
    layoutIds.put(R.layout.view_category_selection, 9);
    layoutIds.put(R.layout.view_seekbar_top_indicator, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.imagecameralib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_purchase_options_artleap_0".equals(tag)) {
            return new FragmentPurchaseOptionsArtleapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_options_artleap is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_media_selection_0".equals(tag)) {
            return new FragmentMediaSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_selection is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_crop_rect_0".equals(tag)) {
            return new FragmentCropRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_rect is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_continue_editing_0".equals(tag)) {
            return new DialogContinueEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_continue_editing is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/include_item_continue_editing_0".equals(tag)) {
            return new IncludeItemContinueEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_continue_editing is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/view_category_selection_0".equals(tag)) {
            return new ViewCategorySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_selection is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/view_seekbar_top_indicator_0".equals(tag)) {
            return new ViewSeekbarTopIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seekbar_top_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_main_0".equals(tag)) return R.layout.activity_main;
    if ("layout/fragment_feed_0".equals(tag)) return R.layout.fragment_feed;
    if ("layout/fragment_purchase_options_artleap_0".equals(tag)) return R.layout.fragment_purchase_options_artleap;
    if ("layout/fragment_media_selection_0".equals(tag)) return R.layout.fragment_media_selection;
    if ("layout/fragment_crop_rect_0".equals(tag)) return R.layout.fragment_crop_rect;
    if ("layout/dialog_continue_editing_0".equals(tag)) return R.layout.dialog_continue_editing;
    if ("layout/include_item_continue_editing_0".equals(tag)) return R.layout.include_item_continue_editing;
    if ("layout/fragment_edit_0".equals(tag)) return R.layout.fragment_edit;
    if ("layout/view_category_selection_0".equals(tag)) return R.layout.view_category_selection;
    if ("layout/view_seekbar_top_indicator_0".equals(tag)) return R.layout.view_seekbar_top_indicator;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
