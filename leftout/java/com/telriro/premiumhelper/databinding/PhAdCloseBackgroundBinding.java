/*
 * Wraps the single-view ph_ad_close_background layout. Its root FrameLayout is also the background
 * view, so both fields refer to the same object.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.telriro.premiumhelper.LayoutIds;

import binding.SubscriptionVerifyMapper;

public final class PhAdCloseBackgroundBinding implements SubscriptionVerifyMapper {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  public PhAdCloseBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background) {
    this.rootView = rootView;
    this.background = background;
  }

  @NonNull
  public static PhAdCloseBackgroundBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException before the cast. A root that is not a
    // FrameLayout still fails in the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root itself serves as the background.
    FrameLayout background = (FrameLayout) rootView;
    return new PhAdCloseBackgroundBinding((FrameLayout) rootView, background);
  }

  @NonNull
  public static PhAdCloseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.ph_ad_close_background, null, false);
    return bind(root);
  }
}
