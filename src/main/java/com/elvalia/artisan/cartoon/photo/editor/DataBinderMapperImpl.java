/*
 * Resolves data-binding classes for the app's layouts in both directions. A static table turns
 * each layout resource id into a local index from 1 to 34. getDataBinder switches on that index
 * and, after checking the root view's tag, constructs the matching binding class. getLayoutId
 * turns such a tag back into the layout id. The table, the switch and the tag checks must stay in
 * step, because a layout missing from the table, or a table index with no case, yields null.
 */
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
import com.elvalia.dialogslib.databinding.DialogProBindingImpl;
import com.elvalia.dialogslib.databinding.DialogPromoteFeatureBindingImpl;
import com.elvalia.dialogslib.databinding.DialogPromoteFeatureFullBindingImpl;
import com.elvalia.dialogslib.databinding.DialogRewardedAdBindingImpl;
import com.elvalia.dialogslib.databinding.DialogRewardedResultBindingImpl;
import com.elvalia.dialogslib.databinding.DialogUpdateAppBindingImpl;
import com.elvalia.rewardedandplusuilib.databinding.ViewRewardedAndPlusBindingImpl;
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentFeedItemDetailBindingImpl;
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentSettingsBindingImpl;
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentShareBindingImpl;
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentEditBindingImpl;
import databinding.ViewCategorySelectionBindingImpl;
import databinding.ViewSeekbarTopIndicatorBindingImpl;

/**
 * The only state is the static table, filled when the class is initialized, so every instance
 * answers the same way and no call order is needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the local indexes 1 to 34; 34 is only the
   * starting capacity. A SparseIntArray's get returns 0 for an absent key, which is why no index
   * here is 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // The order of these puts sets each layout's index, which must equal the case label that
    // builds its binding: activity_main gets 1 here and is handled by case 1 below. Adding a
    // layout takes three edits: a put with the next free index, a matching case, and a line in
    // getLayoutId.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.fragment_feed, 2);
    layoutIds.put(R.layout.fragment_purchase_options_artleap, 3);
    layoutIds.put(R.layout.fragment_media_selection, 4);
    layoutIds.put(R.layout.fragment_crop_rect, 5);
    layoutIds.put(R.layout.dialog_continue_editing, 6);
    layoutIds.put(R.layout.include_item_continue_editing, 7);
    layoutIds.put(R.layout.dialog_pro, 8);
    layoutIds.put(R.layout.dialog_promote_feature, 9);
    layoutIds.put(R.layout.dialog_promote_feature_full, 10);
    layoutIds.put(R.layout.dialog_rewarded_ad, 11);
    layoutIds.put(R.layout.dialog_update_app, 12);
    layoutIds.put(R.layout.view_rewarded_and_plus, 13);
    layoutIds.put(R.layout.fragment_feed_item_detail, 14);
    // Indexes 15 to 18 belong to layouts whose bindings sit in the magiclib package, 19 to 22 to
    // imagesharelib, and 24 and 25 to billinguilib. They are listed here like the app's own, and
    // the switch constructs them itself.
    layoutIds.put(R.layout.fragment_magic_image, 15);
    layoutIds.put(R.layout.item_magic, 16);
    layoutIds.put(R.layout.item_none, 17);
    layoutIds.put(R.layout.fragment_image_download_dialog, 18);
    layoutIds.put(R.layout.activity_image_share, 19);
    layoutIds.put(R.layout.fragment_image_share, 20);
    layoutIds.put(R.layout.fragment_image_share_viewer, 21);
    layoutIds.put(R.layout.fragment_video_viewer, 22);
    layoutIds.put(R.layout.fragment_share, 23);
    layoutIds.put(R.layout.fragment_purchase_product, 24);
    layoutIds.put(R.layout.fragment_onboarding_item, 25);
    layoutIds.put(R.layout.activity_container, 26);
    layoutIds.put(R.layout.fragment_onboarding, 27);
    layoutIds.put(R.layout.fragment_edit, 28);
    layoutIds.put(R.layout.view_category_selection, 29);
    layoutIds.put(R.layout.view_seekbar_top_indicator, 30);
    layoutIds.put(R.layout.fragment_settings, 31);
    layoutIds.put(R.layout.fragment_purchase, 32);
    layoutIds.put(R.layout.fragment_purchase_black_friday, 33);
    // Indexes run from 1 to 34 with no gap and no repeat, one per put, matching the 34 cases of
    // the switch.
    layoutIds.put(R.layout.dialog_rewarded_result, 34);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, sized for its three entries: the data-binding base adapters'
    // mapper and the mappers of the image camera and magiclib data libraries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.imagecameralib.DataBinderMapperImpl());
    result.add(new com.elvalia.magiclib.magiclibdata.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles a single root view. layoutId is the resource id, and it is translated through the
   * table before the switch ever sees it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read as 0 from the table, so they skip the whole block and reach the null
    // return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // this RuntimeException rather than with the per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag made of "layout/", its layout name and "_0", and builds
      // that layout's binding on the view. Any other tag throws IllegalArgumentException quoting
      // the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // For R.layout.activity_main the table gives 1, and a view tagged layout/activity_main_0
          // yields an ActivityMainBindingImpl. A view carrying layout/fragment_feed_0 under this
          // id throws instead of getting the wrong binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message holds both the expected layout's name and the tag actually found, so a
          // mismatched view can be traced from the exception alone.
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
        case  8: {
          if ("layout/dialog_pro_0".equals(tag)) {
            return new DialogProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pro is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_promote_feature_0".equals(tag)) {
            return new DialogPromoteFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promote_feature is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_promote_feature_full_0".equals(tag)) {
            return new DialogPromoteFeatureFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promote_feature_full is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_rewarded_ad_0".equals(tag)) {
            return new DialogRewardedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewarded_ad is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/view_rewarded_and_plus_0".equals(tag)) {
            return new ViewRewardedAndPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rewarded_and_plus is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_feed_item_detail_0".equals(tag)) {
            return new FragmentFeedItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_item_detail is invalid. Received: " + tag);
        }
        // Cases 15 to 22 build bindings from the magiclib and imagesharelib packages, written with
        // full class names since those classes are not imported.
        case  15: {
          if ("layout/fragment_magic_image_0".equals(tag)) {
            return new com.elvalia.magiclib.databinding.FragmentMagicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magic_image is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_magic_0".equals(tag)) {
            return new com.elvalia.magiclib.databinding.ItemMagicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_magic is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_none_0".equals(tag)) {
            return new com.elvalia.magiclib.databinding.ItemNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_none is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_image_download_dialog_0".equals(tag)) {
            return new com.elvalia.magiclib.databinding.FragmentImageDownloadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_download_dialog is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_image_share_0".equals(tag)) {
            return new com.elvalia.imagesharelib.databinding.ActivityImageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_share is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_image_share_0".equals(tag)) {
            return new com.elvalia.imagesharelib.databinding.FragmentImageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_share is invalid. Received: " + tag);
        }
        case  21: {
          // The fragment_image_share_viewer layout is built as FragmentImageViewerBindingImpl,
          // while the tag checked still carries the layout's own name.
          if ("layout/fragment_image_share_viewer_0".equals(tag)) {
            return new com.elvalia.imagesharelib.databinding.FragmentImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_share_viewer is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_video_viewer_0".equals(tag)) {
            return new com.elvalia.imagesharelib.databinding.FragmentVideoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_viewer is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  24: {
          // Cases 24 and 25 build bindings from the billinguilib package by full name.
          if ("layout/fragment_purchase_product_0".equals(tag)) {
            return new com.elvalia.billinguilib.databinding.FragmentPurchaseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_product is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_onboarding_item_0".equals(tag)) {
            return new com.elvalia.billinguilib.databinding.FragmentOnboardingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_container_0".equals(tag)) {
            // Classes in the bare databinding package are named in full here and in cases 27 and
            // 33, while others from the same package are imported. Both forms refer to the same
            // classes.
            return new databinding.ActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new databinding.FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/view_category_selection_0".equals(tag)) {
            return new ViewCategorySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_selection is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/view_seekbar_top_indicator_0".equals(tag)) {
            return new ViewSeekbarTopIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seekbar_top_indicator is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  32: {
          // Named in full although other bindings from this package are imported; the result is
          // the same class either way.
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_purchase_black_friday_0".equals(tag)) {
            return new databinding.FragmentPurchaseBlackFridayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_black_friday is invalid. Received: " + tag);
        }
        case  34: {
          // Index 34 was put last in the table, so its case also comes last; the switch depends
          // only on the labels, not on the order of cases.
          if ("layout/dialog_rewarded_result_0".equals(tag)) {
            return new DialogRewardedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewarded_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts the table lacks and for any index without a case; callers get null
    // rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so no binding here is built from an array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Scans the tags one by one and returns the first match's layout id. For example,
    // layout/fragment_edit_0 returns R.layout.fragment_edit, which the table maps to index 28, so
    // both lookups agree. The tags are distinct, so the order of these checks changes no result.
    if ("layout/activity_main_0".equals(tag)) return R.layout.activity_main;
    if ("layout/fragment_feed_0".equals(tag)) return R.layout.fragment_feed;
    if ("layout/fragment_purchase_options_artleap_0".equals(tag)) return R.layout.fragment_purchase_options_artleap;
    if ("layout/fragment_media_selection_0".equals(tag)) return R.layout.fragment_media_selection;
    if ("layout/fragment_crop_rect_0".equals(tag)) return R.layout.fragment_crop_rect;
    if ("layout/dialog_continue_editing_0".equals(tag)) return R.layout.dialog_continue_editing;
    if ("layout/include_item_continue_editing_0".equals(tag)) return R.layout.include_item_continue_editing;
    if ("layout/dialog_pro_0".equals(tag)) return R.layout.dialog_pro;
    if ("layout/dialog_promote_feature_0".equals(tag)) return R.layout.dialog_promote_feature;
    if ("layout/dialog_promote_feature_full_0".equals(tag)) return R.layout.dialog_promote_feature_full;
    if ("layout/dialog_rewarded_ad_0".equals(tag)) return R.layout.dialog_rewarded_ad;
    if ("layout/dialog_update_app_0".equals(tag)) return R.layout.dialog_update_app;
    if ("layout/view_rewarded_and_plus_0".equals(tag)) return R.layout.view_rewarded_and_plus;
    if ("layout/fragment_feed_item_detail_0".equals(tag)) return R.layout.fragment_feed_item_detail;
    if ("layout/fragment_magic_image_0".equals(tag)) return R.layout.fragment_magic_image;
    if ("layout/item_magic_0".equals(tag)) return R.layout.item_magic;
    if ("layout/item_none_0".equals(tag)) return R.layout.item_none;
    if ("layout/fragment_image_download_dialog_0".equals(tag)) return R.layout.fragment_image_download_dialog;
    if ("layout/activity_image_share_0".equals(tag)) return R.layout.activity_image_share;
    if ("layout/fragment_image_share_0".equals(tag)) return R.layout.fragment_image_share;
    if ("layout/fragment_image_share_viewer_0".equals(tag)) return R.layout.fragment_image_share_viewer;
    if ("layout/fragment_video_viewer_0".equals(tag)) return R.layout.fragment_video_viewer;
    if ("layout/fragment_share_0".equals(tag)) return R.layout.fragment_share;
    if ("layout/fragment_purchase_product_0".equals(tag)) return R.layout.fragment_purchase_product;
    if ("layout/fragment_onboarding_item_0".equals(tag)) return R.layout.fragment_onboarding_item;
    if ("layout/activity_container_0".equals(tag)) return R.layout.activity_container;
    if ("layout/fragment_onboarding_0".equals(tag)) return R.layout.fragment_onboarding;
    if ("layout/fragment_edit_0".equals(tag)) return R.layout.fragment_edit;
    if ("layout/view_category_selection_0".equals(tag)) return R.layout.view_category_selection;
    if ("layout/view_seekbar_top_indicator_0".equals(tag)) return R.layout.view_seekbar_top_indicator;
    if ("layout/fragment_settings_0".equals(tag)) return R.layout.fragment_settings;
    if ("layout/fragment_purchase_0".equals(tag)) return R.layout.fragment_purchase;
    if ("layout/fragment_purchase_black_friday_0".equals(tag)) return R.layout.fragment_purchase_black_friday;
    if ("layout/dialog_rewarded_result_0".equals(tag)) return R.layout.dialog_rewarded_result;
    // A null tag or one not listed above matches nothing, since each check calls equals on the
    // literal, and 0 is returned.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no names for binding-variable ids.
    return null;
  }
}
