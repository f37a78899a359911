/*
 * Binds the start-like-pro variant that adds a close button to the views of the try-limited
 * screen. bind requires the header and binds it through PhHeaderBinding. It then requires the
 * close button, purchase button, subscription info, price text, progress bar, terms text and
 * try-limited button, and casts the root to ConstraintLayout. A missing id aborts with a
 * NullPointerException naming it; success keeps only the root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvalia.artisan.cartoon.photo.editor.R;


public final class ActivityStartLikeProXToCloseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityStartLikeProXToCloseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLikeProXToCloseBinding bind(@NonNull View rootView) {
    int id;
    // Every path out of this block except the return leads to the throw below it.
    missingId: {
      id = R.id.header_layout;
      View header_layout = ViewBindings.findChildViewById(rootView, id);
      // A null header skips the body and reaches the throw with id left at header_layout.
      if (header_layout != null) {
        // Runs before any other lookup, so a failure inside the header's own binding surfaces
        // ahead of this layout's missing-view checks.
        PhHeaderBinding binding_header_layout = PhHeaderBinding.bind(header_layout);
        // The close button is checked right after the header, so its absence is reported before
        // any purchase view's.
        id = R.id.start_like_pro_close_button;
        ImageView startLikeProCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (startLikeProCloseButton == null) {
          break missingId;
        }

        id = R.id.start_like_pro_premium_purchase_button;
        TextView startLikeProPremiumPurchaseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (startLikeProPremiumPurchaseButton == null) {
          break missingId;
        }

        id = R.id.start_like_pro_premium_subscription_info;
        TextView startLikeProPremiumSubscriptionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (startLikeProPremiumSubscriptionInfo == null) {
          break missingId;
        }

        id = R.id.start_like_pro_price_text;
        TextView startLikeProPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (startLikeProPriceText == null) {
          break missingId;
        }

        id = R.id.start_like_pro_progress;
        ProgressBar startLikeProProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (startLikeProProgress == null) {
          break missingId;
        }

        id = R.id.start_like_pro_terms_text;
        TextView startLikeProTermsText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (startLikeProTermsText == null) {
          break missingId;
        }

        // The last required lookup; when it succeeds the root is cast to ConstraintLayout, which
        // throws ClassCastException for any other root type.
        id = R.id.start_like_pro_try_limited_button;
        TextView startLikeProTryLimitedButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (startLikeProTryLimitedButton == null) {
          break missingId;
        }

        // The root of this layout must be a ConstraintLayout
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Only the root is stored; the looked-up children are not exposed by the binding.
        return new ActivityStartLikeProXToCloseBinding(rootView);
      }
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityStartLikeProXToCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with its XML layout params not applied until the caller adds
    // it to a parent.
    View root = inflater.inflate(R.layout.activity_start_like_pro_x_to_close, null, false);
    return bind(root);
  }
}
