/*
 * Binds the ph_ad_close_view layout, a CardView root holding a close container, a progress bar and
 * a confirm-exit text. bind checks those three ids in order and throws a NullPointerException
 * naming the first one missing. It then casts the root to CardView and keeps only the close
 * container.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import binding.SubscriptionVerifyMapper;
import binding.StatusRequest;

public final class PhAdCloseViewBinding implements SubscriptionVerifyMapper {
  /**
   * Found under ViewIds.ph_ad_close_container, not the root, and the only reference the binding
   * holds.
   */
  @NonNull
  public final FrameLayout closeContainer;

  public PhAdCloseViewBinding(@NonNull FrameLayout closeContainer) {
    this.closeContainer = closeContainer;
  }

  @NonNull
  public static PhAdCloseViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message names the id whose lookup failed.
    int id;
    missingId: {
      id = ViewIds.confirm_exit_text;
      TextView confirmExitText = (TextView) StatusRequest.findChildViewById(id, rootView);
      if (confirmExitText == null) {
        break missingId;
      }

      id = ViewIds.ph_ad_close_container;
      FrameLayout closeContainer = (FrameLayout) StatusRequest.findChildViewById(id, rootView);
      if (closeContainer == null) {
        break missingId;
      }

      id = ViewIds.ph_ad_close_progress;
      ProgressBar phAdCloseProgress = (ProgressBar) StatusRequest.findChildViewById(id, rootView);
      if (phAdCloseProgress == null) {
        break missingId;
      }

      // The root of this layout must be a CardView
      CardView root = (CardView) rootView;
      // Reached only after all three views exist and the CardView cast succeeded. A root of
      // another type throws ClassCastException before this point.
      return new PhAdCloseViewBinding(closeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhAdCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.ph_ad_close_view, null, false);
    return bind(root);
  }
}
