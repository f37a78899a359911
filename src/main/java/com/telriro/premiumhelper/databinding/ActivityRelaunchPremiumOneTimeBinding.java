package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import binding.SubscriptionVerifyMapper;
import binding.StatusRequest;

public final class ActivityRelaunchPremiumOneTimeBinding implements SubscriptionVerifyMapper {
  @NonNull
  public static ActivityRelaunchPremiumOneTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.relaunch_premium_close_button;
      ImageView relaunchPremiumCloseButton = (ImageView) StatusRequest.findChildViewById(id, rootView);
      if (relaunchPremiumCloseButton == null) {
        break missingId;
      }

      id = ViewIds.relaunch_premium_progress;
      ProgressBar relaunchPremiumProgress = (ProgressBar) StatusRequest.findChildViewById(id, rootView);
      if (relaunchPremiumProgress == null) {
        break missingId;
      }

      id = ViewIds.relaunch_premium_purchase_button;
      TextView relaunchPremiumPurchaseButton = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (relaunchPremiumPurchaseButton == null) {
        break missingId;
      }

      id = ViewIds.relaunch_premium_text_price;
      TextView relaunchPremiumTextPrice = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (relaunchPremiumTextPrice == null) {
        break missingId;
      }

      id = ViewIds.relaunch_premium_text_price_strike;
      TextView relaunchPremiumTextPriceStrike = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (relaunchPremiumTextPriceStrike == null) {
        break missingId;
      }

      id = ViewIds.relaunch_premium_text_time;
      TextView relaunchPremiumTextTime = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (relaunchPremiumTextTime == null) {
        break missingId;
      }

      id = ViewIds.text_offer_title;
      TextView textOfferTitle = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (textOfferTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_offer_name;
      TextView tvOfferName = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (tvOfferName == null) {
        break missingId;
      }

      id = ViewIds.tv_one_time_payment;
      TextView tvOneTimePayment = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (tvOneTimePayment == null) {
        break missingId;
      }

      id = ViewIds.view_prices;
      LinearLayout viewPrices = (LinearLayout) StatusRequest.findChildViewById(id, rootView);
      if (viewPrices == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ActivityRelaunchPremiumOneTimeBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRelaunchPremiumOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.activity_relaunch_premium_one_time, null, false);
    return bind(root);
  }
}
