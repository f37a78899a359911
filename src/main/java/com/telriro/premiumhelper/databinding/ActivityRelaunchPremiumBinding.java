/*
 * Binds the relaunch-premium activity layout using the androidx ViewBindings helper. bind first
 * requires the included header view and binds it through PhHeaderBinding. It then requires the
 * close button, progress bar, purchase button, subscription info and price text, and finally casts
 * the root to ConstraintLayout. Any missing id ends in a NullPointerException naming it; on
 * success only the root is kept, reachable through getRoot.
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


public final class ActivityRelaunchPremiumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so bind, called directly or through inflate, is the only way to get an instance, and
   * every instance has passed the checks.
   */
  private ActivityRelaunchPremiumBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView's children. It returns null when
      // no match exists, or when rootView is not a ViewGroup.
      id = R.id.header_layout;
      View header_layout = ViewBindings.findChildViewById(rootView, id);
      // A null header skips the whole body and falls out of the labeled block with id still equal
      // to header_layout, so that name is reported.
      if (header_layout != null) {
        // Exceptions thrown by PhHeaderBinding.bind propagate out of this bind. Its result is not
        // stored on this binding.
        PhHeaderBinding binding_header_layout = PhHeaderBinding.bind(header_layout);
        id = R.id.relaunch_premium_close_button;
        ImageView relaunchClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (relaunchClose == null) {
          break missingId;
        }

        id = R.id.relaunch_premium_progress;
        ProgressBar relaunchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (relaunchProgress == null) {
          break missingId;
        }

        id = R.id.relaunch_premium_purchase_button;
        TextView relaunchBuyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (relaunchBuyButton == null) {
          break missingId;
        }

        id = R.id.relaunch_premium_subscription_info;
        TextView subscriptionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subscriptionInfo == null) {
          break missingId;
        }

        id = R.id.relaunch_premium_text_price;
        TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
          break missingId;
        }

        // The root of this layout must be a ConstraintLayout
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new ActivityRelaunchPremiumBinding(rootView);
      }
    }
    // Only a missing view leads here. getResourceName supplies the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRelaunchPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached with no parent, so the caller sets the returned root as content or adds it
    // to a container.
    View root = inflater.inflate(R.layout.activity_relaunch_premium, null, false);
    return bind(root);
  }
}
