/*
 * Validates the relaunch-offer layout, checking six required children with
 * ViewBindings.findChildViewById and requiring a ConstraintLayout root. inflate builds the
 * hierarchy from ph_sample_activity_relaunch and passes it to bind. getRoot then returns that same
 * root view.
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


public final class PhSampleActivityRelaunchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from bind after all checks pass.
   */
  private PhSampleActivityRelaunchBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static PhSampleActivityRelaunchBinding bind(@NonNull View view) {
        int i = R.id.relaunch_premium_close_button;
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.relaunch_premium_progress;
            if (((ProgressBar) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.relaunch_premium_purchase_button;
                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.relaunch_premium_text_price;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.subtitle_text;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.title_text;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                // The root view must be a ConstraintLayout.
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                // The original view is stored rather than the cast local, so
                                // getRoot hands it back as a plain View.
                                return new PhSampleActivityRelaunchBinding(view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhSampleActivityRelaunchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent given, the new view stays detached until the caller adds it, for instance
        // through getRoot.
        return bind(layoutInflater.inflate(R.layout.ph_sample_activity_relaunch, null, false));
    }
}
