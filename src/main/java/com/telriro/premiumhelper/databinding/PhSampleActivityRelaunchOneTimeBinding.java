/*
 * Validates the one-time relaunch offer layout, which needs ten children and a ConstraintLayout
 * root. It shares the close, progress, purchase and price ids with the plain relaunch binding and
 * adds six more. inflate builds the view from ph_sample_activity_relaunch_one_time and passes it
 * to bind, and getRoot returns that root.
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


public final class PhSampleActivityRelaunchOneTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so bind is the only way in and every instance has passed all ten checks.
   */
  private PhSampleActivityRelaunchOneTimeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static PhSampleActivityRelaunchOneTimeBinding bind(@NonNull View view) {
        int i = R.id.relaunch_premium_close_button;
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.relaunch_premium_progress;
            if (((ProgressBar) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.relaunch_premium_purchase_button;
                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.relaunch_premium_text_price;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.relaunch_premium_text_price_strike;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.relaunch_premium_text_time;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.text_offer_title;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.tv_offer_name;
                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.tv_one_time_payment;
                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.view_prices;
                                            // view_prices is the one container in the list and is
                                            // checked as a LinearLayout; it is the last
                                            // requirement before the root cast.
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                // The root view must be a ConstraintLayout.
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                // A root that is not a ConstraintLayout fails the
                                                // cast above with ClassCastException instead of the
                                                // NullPointerException used for missing children.
                                                return new PhSampleActivityRelaunchOneTimeBinding(view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhSampleActivityRelaunchOneTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Built with no parent and not attached, which leaves attaching the view to the caller.
        return bind(layoutInflater.inflate(R.layout.ph_sample_activity_relaunch_one_time, null, false));
    }
}
