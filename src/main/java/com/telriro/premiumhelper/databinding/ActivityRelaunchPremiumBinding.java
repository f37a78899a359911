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

public final class ActivityRelaunchPremiumBinding implements SubscriptionVerifyMapper {
  @NonNull
  public static ActivityRelaunchPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.header_layout;
      View header_layout = StatusRequest.findChildViewById(id, rootView);
      if (header_layout != null) {
        PhHeaderBinding binding_header_layout = PhHeaderBinding.bind(header_layout);
        id = ViewIds.relaunch_premium_close_button;
        ImageView relaunchClose = (ImageView) StatusRequest.findChildViewById(id, rootView);
        if (relaunchClose == null) {
          break missingId;
        }

        id = ViewIds.relaunch_premium_progress;
        ProgressBar relaunchProgress = (ProgressBar) StatusRequest.findChildViewById(id, rootView);
        if (relaunchProgress == null) {
          break missingId;
        }

        id = ViewIds.relaunch_premium_purchase_button;
        TextView relaunchBuyButton = (TextView) StatusRequest.findChildViewById(id, rootView);
        if (relaunchBuyButton == null) {
          break missingId;
        }

        id = ViewIds.relaunch_premium_subscription_info;
        TextView subscriptionInfo = (TextView) StatusRequest.findChildViewById(id, rootView);
        if (subscriptionInfo == null) {
          break missingId;
        }

        id = ViewIds.relaunch_premium_text_price;
        TextView price = (TextView) StatusRequest.findChildViewById(id, rootView);
        if (price == null) {
          break missingId;
        }

        // The root of this layout must be a ConstraintLayout
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new ActivityRelaunchPremiumBinding();
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.activity_relaunch_premium, null, false);
    return bind(root);
  }
}
