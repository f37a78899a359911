/*
 * Checks that the premium-screen layout from R.layout.activity_premium has all twelve required
 * children, including two nested sub-layouts, and wraps only its root view. inflate and bind share
 * one path: inflate builds the tree and bind walks a fixed chain of lookups through
 * ViewBindings.findChildViewById. The first missing child aborts with a NullPointerException
 * naming its id. No child view is kept, so callers must look them up again from getRoot().
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvalia.artisan.cartoon.photo.editor.R;


public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Stored as a plain View even though bind requires a ConstraintLayout root. getRoot returns this
   * same instance.
   */
  @NonNull
  private final View rootView;

  /**
   * Private, so bind, directly or through inflate, is the only way to get an instance.
   */
  private ActivityPremiumBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View view) {
        // Set in the else branch matching the first lookup that returned null. Exactly one id
        // reaches the exception.
        int i;
        // findChildViewById searches the root's children and their subtrees, not the root itself,
        // so an id placed on the root view counts as missing.
        if (((Space) ViewBindings.findChildViewById(view, R.id.between_header_and_features)) != null) {
            if (((Space) ViewBindings.findChildViewById(view, R.id.between_x_and_header)) != null) {
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.btnClose)) != null) {
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.btnCta)) != null) {
                        // The features container is looked up as a plain View so that its own
                        // binding class can validate its inside next.
                        View featuresLayout = ViewBindings.findChildViewById(view, R.id.features_layout);
                        if (featuresLayout != null) {
                            // Runs the features table's own binding on that subtree before any
                            // later sibling is checked. Its result is not kept.
                            PhFeaturesTableBinding.bind(featuresLayout);
                            View headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
                            if (headerLayout != null) {
                                // The header subtree is bound the same way, after the features
                                // table and before the progress bar.
                                PhHeaderBinding.bind(headerLayout);
                                if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress)) != null) {
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.start_like_pro_try_limited_button)) != null) {
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvOfferInfo)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvPriceCurrent)) != null) {
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvPriceOld)) != null) {
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTerms)) != null) {
                                                        // The root is cast only after all twelve children
                                                        // are found, so a wrong root type shows up as
                                                        // ClassCastException and not as a missing-view
                                                        // error.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        return new ActivityPremiumBinding(view);
                                                    } else {
                                                        i = R.id.tvTerms;
                                                    }
                                                } else {
                                                    i = R.id.tvPriceOld;
                                                }
                                            } else {
                                                i = R.id.tvPriceCurrent;
                                            }
                                        } else {
                                            i = R.id.tvOfferInfo;
                                        }
                                    } else {
                                        i = R.id.start_like_pro_try_limited_button;
                                    }
                                } else {
                                    i = R.id.progress;
                                }
                            } else {
                                i = R.id.header_layout;
                            }
                        } else {
                            i = R.id.features_layout;
                        }
                    } else {
                        i = R.id.btnCta;
                    }
                } else {
                    i = R.id.btnClose;
                }
            } else {
                i = R.id.between_x_and_header;
            }
        } else {
            i = R.id.between_header_and_features;
        }
        // For example, with the close button present but btnCta missing, i holds R.id.btnCta and
        // the message ends in id/btnCta. The nine lookups after it are never made.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated detached, with no parent and not attached, so callers still have to
        // set getRoot() as content or add it to a container.
        View v = inflater.inflate(R.layout.activity_premium, null, false);
        return bind(v);
    }
}
