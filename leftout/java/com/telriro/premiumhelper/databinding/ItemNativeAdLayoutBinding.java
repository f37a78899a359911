/*
 * Checks that an inflated native-ad item view contains every required child, then wraps the root
 * together with its media frame. bind looks up ten ids one after another through
 * StatusRequest.findChildViewById and treats a null result as a missing view. The first miss ends
 * the search and is reported by resource name in a NullPointerException. Only mediaView is kept on
 * the binding; the other lookups serve as presence checks. The class has no inflate method, so
 * callers inflate the layout themselves and pass its root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telriro.premiumhelper.ViewIds;

import binding.SubscriptionVerifyMapper;
import binding.StatusRequest;

public final class ItemNativeAdLayoutBinding implements SubscriptionVerifyMapper {
  /**
   * The view handed to bind, kept as a plain View with no check of its own type.
   */
  @NonNull
  public final View rootView;

  /**
   * Child found under ViewIds.media_view, and the only child kept on the binding.
   */
  @NonNull
  public final FrameLayout mediaView;

  public ItemNativeAdLayoutBinding(@NonNull View rootView, @NonNull FrameLayout mediaView) {
    this.rootView = rootView;
    this.mediaView = mediaView;
  }

  @NonNull
  public static ItemNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a break leaves the block it still names the missing view,
    // which the error path below reports.
    int id;
    // Every break jumps past the return to the throw, so bind either returns a binding with all
    // ten views present or throws.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both body and icon are absent,
      // the message names body.
      id = ViewIds.ad_notification_view;
      TextView adNotificationView = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = ViewIds.body;
      TextView body = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.cta;
      AppCompatButton cta = (AppCompatButton) StatusRequest.findChildViewById(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = (ImageView) StatusRequest.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.main_ad_container;
      ConstraintLayout mainAdContainer = (ConstraintLayout) StatusRequest.findChildViewById(id, rootView);
      if (mainAdContainer == null) {
        break missingId;
      }

      id = ViewIds.media_view;
      FrameLayout mediaView = (FrameLayout) StatusRequest.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = ViewIds.native_ad_shimmer;
      ShimmerFrameLayout nativeAdShimmer = (ShimmerFrameLayout) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdShimmer == null) {
        break missingId;
      }

      id = ViewIds.primary;
      TextView primary = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      RatingBar ratingBar = (RatingBar) StatusRequest.findChildViewById(id, rootView);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.secondary;
      TextView secondary = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (secondary == null) {
        break missingId;
      }

      return new ItemNativeAdLayoutBinding(rootView, mediaView);
    }
    // getResourceName turns the int id into its package:type/entry form. If the id is not a known
    // resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
