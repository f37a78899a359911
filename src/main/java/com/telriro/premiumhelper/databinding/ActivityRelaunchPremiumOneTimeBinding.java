/*
 * Binds the one-time relaunch-premium offer layout with the androidx ViewBindings helper. bind
 * looks up ten views, from the close button through the price, strike price, time and offer texts
 * to the view_prices row. It stops with a NullPointerException at the first one absent. Once all
 * are found the root is cast to ConstraintLayout, and the root is the only thing kept.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvalia.artisan.cartoon.photo.editor.R;


public final class ActivityRelaunchPremiumOneTimeBinding implements ViewBinding {
  /**
   * The binding's only state. Every looked-up child is dropped after its check, so callers reach
   * children through getRoot.
   */
  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private ActivityRelaunchPremiumOneTimeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelaunchPremiumOneTimeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; a break leaves it on the id that came back null.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, ViewBindings.findChildViewById returns null for every id,
      // so bind fails here naming relaunch_premium_close_button.
      id = R.id.relaunch_premium_close_button;
      ImageView relaunchPremiumCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumCloseButton == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_progress;
      ProgressBar relaunchPremiumProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumProgress == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_purchase_button;
      TextView relaunchPremiumPurchaseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumPurchaseButton == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_text_price;
      TextView relaunchPremiumTextPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumTextPrice == null) {
        break missingId;
      }

      // relaunch_premium_text_price_strike is required as well as the plain price text; a layout
      // lacking either cannot be bound.
      id = R.id.relaunch_premium_text_price_strike;
      TextView relaunchPremiumTextPriceStrike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumTextPriceStrike == null) {
        break missingId;
      }

      id = R.id.relaunch_premium_text_time;
      TextView relaunchPremiumTextTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relaunchPremiumTextTime == null) {
        break missingId;
      }

      id = R.id.text_offer_title;
      TextView textOfferTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_name;
      TextView tvOfferName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tv_one_time_payment;
      TextView tvOneTimePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimePayment == null) {
        break missingId;
      }

      // The view under view_prices must be a LinearLayout, or the cast throws ClassCastException
      // instead of the missing-view error.
      id = R.id.view_prices;
      LinearLayout viewPrices = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPrices == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ActivityRelaunchPremiumOneTimeBinding(rootView);
    }
    // Reached only through a break, with id naming the failed lookup, converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRelaunchPremiumOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached; bind then validates it before
    // anything else can use it.
    View root = inflater.inflate(R.layout.activity_relaunch_premium_one_time, null, false);
    return bind(root);
  }
}
