package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import binding.SubscriptionVerifyMapper;
import binding.StatusRequest;

public final class ActivityStartLikeProXToCloseBinding implements SubscriptionVerifyMapper {
  @NonNull
  public static ActivityStartLikeProXToCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.header_layout;
      View header_layout = StatusRequest.findChildViewById(id, rootView);
      if (header_layout != null) {
        PhHeaderBinding binding_header_layout = PhHeaderBinding.bind(header_layout);
        id = ViewIds.start_like_pro_close_button;
        ImageView startLikeProCloseButton = (ImageView) StatusRequest.findChildViewById(id, rootView);
        if (startLikeProCloseButton == null) {
          break missingId;
        }

        id = ViewIds.start_like_pro_premium_purchase_button;
        TextView startLikeProPremiumPurchaseButton = (TextView) StatusRequest.findChildViewById(id, rootView);
        if (startLikeProPremiumPurchaseButton == null) {
          break missingId;
        }

        id = ViewIds.start_like_pro_premium_subscription_info;
        TextView startLikeProPremiumSubscriptionInfo = (TextView) StatusRequest.findChildViewById(id, rootView);
        if (startLikeProPremiumSubscriptionInfo == null) {
          break missingId;
        }

        id = ViewIds.start_like_pro_price_text;
        TextView startLikeProPriceText = (TextView) StatusRequest.findChildViewById(id, rootView);
        if (startLikeProPriceText == null) {
          break missingId;
        }

        id = ViewIds.start_like_pro_progress;
        ProgressBar startLikeProProgress = (ProgressBar) StatusRequest.findChildViewById(id, rootView);
        if (startLikeProProgress == null) {
          break missingId;
        }

        id = ViewIds.start_like_pro_terms_text;
        TextView startLikeProTermsText = (TextView) StatusRequest.findChildViewById(id, rootView);
        if (startLikeProTermsText == null) {
          break missingId;
        }

        id = ViewIds.start_like_pro_try_limited_button;
        TextView startLikeProTryLimitedButton = (TextView) StatusRequest.findChildViewById(id, rootView);
        if (startLikeProTryLimitedButton == null) {
          break missingId;
        }

        // The root of this layout must be a ConstraintLayout
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new ActivityStartLikeProXToCloseBinding();
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityStartLikeProXToCloseBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.activity_start_like_pro_x_to_close, null, false);
    return bind(root);
  }
}
