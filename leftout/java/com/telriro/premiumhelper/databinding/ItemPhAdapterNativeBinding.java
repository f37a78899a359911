/*
 * Validates and wraps the view tree of a native ad item built around a Google Mobile Ads
 * NativeAdView. inflate creates the item_ph_adapter_native layout without a parent and hands its
 * root to bind. bind fetches eleven ids in turn and aborts at the first null with a
 * NullPointerException naming that id. Once all are found the root is cast to ConstraintLayout,
 * and the binding keeps only the ad_view frame.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import binding.SubscriptionVerifyMapper;
import binding.StatusRequest;

public final class ItemPhAdapterNativeBinding implements SubscriptionVerifyMapper {
  /**
   * Frame found under ViewIds.ad_view. It is the only view this binding exposes, and it is not the
   * root.
   */
  @NonNull
  public final FrameLayout adView;

  public ItemPhAdapterNativeBinding(@NonNull FrameLayout adView) {
    this.adView = adView;
  }

  @NonNull
  public static ItemPhAdapterNativeBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the throw after the labeled block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = ViewIds.ad_container;
      ConstraintLayout adContainer = (ConstraintLayout) StatusRequest.findChildViewById(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = ViewIds.ad_view;
      FrameLayout adView = (FrameLayout) StatusRequest.findChildViewById(id, rootView);
      if (adView == null) {
        break missingId;
      }

      // Each cast assumes the layout declares that widget type. A view that exists under the id
      // but has another class raises ClassCastException, not the missing-view error.
      id = ViewIds.native_ad;
      NativeAdView nativeAd = (NativeAdView) StatusRequest.findChildViewById(id, rootView);
      if (nativeAd == null) {
        break missingId;
      }

      id = ViewIds.native_ad_app_stars;
      AppCompatRatingBar nativeAdAppStars = (AppCompatRatingBar) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdAppStars == null) {
        break missingId;
      }

      id = ViewIds.native_ad_body;
      TextView nativeAdBody = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = ViewIds.native_ad_call_to_action;
      Button nativeAdCallToAction = (Button) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = ViewIds.native_ad_call_to_action_back;
      ImageView nativeAdCallToActionBack = (ImageView) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdCallToActionBack == null) {
        break missingId;
      }

      id = ViewIds.native_ad_headline;
      TextView nativeAdHeadline = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdHeadline == null) {
        break missingId;
      }

      id = ViewIds.native_ad_icon;
      ImageView nativeAdIcon = (ImageView) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = ViewIds.nativeAdLabel;
      TextView nativeAdLabel = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdLabel == null) {
        break missingId;
      }

      id = ViewIds.native_ad_media;
      MediaView nativeAdMedia = (MediaView) StatusRequest.findChildViewById(id, rootView);
      if (nativeAdMedia == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all eleven lookups succeed and the root cast above did not throw.
      return new ItemPhAdapterNativeBinding(adView);
    }
    // Only a break reaches here. getResourceName gives the id's full resource name for the message
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPhAdapterNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and the XML root's
    // layout params are not applied. The caller must add it to a container.
    View root = inflater.inflate(LayoutIds.item_ph_adapter_native, null, false);
    return bind(root);
  }
}
