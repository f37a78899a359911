/*
 * Validates the start-like-pro purchase layout, which needs seven required children and a
 * ConstraintLayout root. inflate builds it from ph_sample_activity_start_like_pro and passes it to
 * bind, and getRoot returns that root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvalia.artisan.cartoon.photo.editor.R;


public final class PhSampleActivityStartLikeProBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so instances can only be made through bind.
   */
  private PhSampleActivityStartLikeProBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view bind received, which is the inflater's result when inflate was used.
    return rootView;
  }

    @NonNull
    public static PhSampleActivityStartLikeProBinding bind(@NonNull View view) {
        int i = R.id.start_like_pro_premium_purchase_button;
        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.start_like_pro_price_text;
            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.start_like_pro_progress;
                if (((ProgressBar) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.start_like_pro_terms_text;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.start_like_pro_try_limited_button;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.subtitle_text;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.title_text;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                    // The root view must be a ConstraintLayout.
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    // Reaching this line means all seven lookups found views and
                                    // the root cast succeeded.
                                    return new PhSampleActivityStartLikeProBinding(view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses getResourceName, so it shows the readable resource name rather than the
        // raw int id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhSampleActivityStartLikeProBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must attach the view
        // itself.
        return bind(layoutInflater.inflate(R.layout.ph_sample_activity_start_like_pro, null, false));
    }
}
