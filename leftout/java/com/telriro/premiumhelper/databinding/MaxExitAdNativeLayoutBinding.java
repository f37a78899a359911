/*
 * Binds the exit native ad layout, whose root must be a FrameLayout. inflate builds
 * max_exit_ad_native_layout detached and passes it to bind. bind checks thirteen child ids in
 * sequence via StatusRequest.findChildViewById and throws a NullPointerException naming the first
 * one that comes back null. When all are present it casts the root and keeps it with two children,
 * the media container and the progress frame.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import binding.SubscriptionVerifyMapper;
import binding.StatusRequest;

public final class MaxExitAdNativeLayoutBinding implements SubscriptionVerifyMapper {
  /**
   * Root of the layout, typed FrameLayout because bind casts the passed view before building the
   * binding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout mediaViewContainer;

  /**
   * Child under progress_layout. This and mediaViewContainer are the only children bind keeps; the
   * rest are checked for presence only.
   */
  @NonNull
  public final FrameLayout progressLayout;

  public MaxExitAdNativeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mediaViewContainer, @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
    this.mediaViewContainer = mediaViewContainer;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static MaxExitAdNativeLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The ids are tested in this order and the first null ends the search. If progress_layout
      // and title_text_view are both absent, only progress_layout is reported.
      id = ViewIds.ad_choices_container;
      LinearLayout adChoicesContainer = (LinearLayout) StatusRequest.findChildViewById(id, rootView);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = ViewIds.ad_notification_view;
      TextView adNotificationView = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = ViewIds.ad_options_view;
      LinearLayout adOptionsView = (LinearLayout) StatusRequest.findChildViewById(id, rootView);
      if (adOptionsView == null) {
        break missingId;
      }

      id = ViewIds.advertiser_textView;
      TextView advertiserTextView = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = ViewIds.body_text_view;
      TextView bodyTextView = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (bodyTextView == null) {
        break missingId;
      }

      id = ViewIds.cta_button;
      Button ctaButton = (Button) StatusRequest.findChildViewById(id, rootView);
      if (ctaButton == null) {
        break missingId;
      }

      id = ViewIds.heading_layout;
      ConstraintLayout headingLayout = (ConstraintLayout) StatusRequest.findChildViewById(id, rootView);
      if (headingLayout == null) {
        break missingId;
      }

      id = ViewIds.icon_image_view;
      ImageView iconImageView = (ImageView) StatusRequest.findChildViewById(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = ViewIds.media_view_container;
      FrameLayout mediaViewContainer = (FrameLayout) StatusRequest.findChildViewById(id, rootView);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = ViewIds.native_ad_layout;
      ConstraintLayout nativeAdLayout = (ConstraintLayout) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = ViewIds.progress_layout;
      FrameLayout progressLayout = (FrameLayout) StatusRequest.findChildViewById(id, rootView);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      RatingBar ratingBar = (RatingBar) StatusRequest.findChildViewById(id, rootView);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.title_text_view;
      TextView titleTextView = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all thirteen ids are found. A root of another type
      // therefore fails with ClassCastException rather than the missing-view message.
      return new MaxExitAdNativeLayoutBinding((FrameLayout) rootView, mediaViewContainer,
          progressLayout);
    }
    // Reached only by a break. The int id is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MaxExitAdNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so attaching the root is up to the caller. Its XML
    // layout params are not applied until it is added.
    View root = inflater.inflate(LayoutIds.max_exit_ad_native_layout, null, false);
    return bind(root);
  }
}
