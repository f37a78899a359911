/*
 * Wraps the ph_ad_close_error_view layout, which binds no child views. inflate creates the layout
 * detached, and bind only casts its root to FrameLayout.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.telriro.premiumhelper.LayoutIds;

import binding.SubscriptionVerifyMapper;

public final class PhAdCloseErrorViewBinding implements SubscriptionVerifyMapper {
  @NonNull
  public final FrameLayout rootView;

  public PhAdCloseErrorViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static PhAdCloseErrorViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView. A root that is not a
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PhAdCloseErrorViewBinding((FrameLayout) rootView);
  }

  @NonNull
  public static PhAdCloseErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.ph_ad_close_error_view, null, false);
    return bind(root);
  }
}
