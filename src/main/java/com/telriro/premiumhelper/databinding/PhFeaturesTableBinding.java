/*
 * Checks a premium feature table layout: bind verifies twelve children (the basic text, five
 * check-and-text pairs and the premium text) and then a ScrollView root, in that order. The
 * binding keeps only the root, as a plain View behind getRoot; the constructor is private, so
 * bind, called directly or through inflate, is the only way to obtain one.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvalia.artisan.cartoon.photo.editor.R;


public final class PhFeaturesTableBinding implements ViewBinding {
  /**
   * Stored as View rather than ScrollView even though bind has already confirmed the root is a
   * ScrollView, so callers of getRoot need their own cast.
   */
  @NonNull
  private final View rootView;

  private PhFeaturesTableBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


    @NonNull
    public static PhFeaturesTableBinding bind(@NonNull View view) {
        // The checks run in layout order and stop at the first miss: if feature_3_text is absent,
        // id was last set to feature_3_text, that test fails, every later lookup is skipped, and
        // the message names feature_3_text.
        int id = R.id.basic_text;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.feature_1_check;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.feature_1_text;
                // Feature texts are cast to AppCompatTextView while the basic and premium texts
                // use TextView, so a view under a feature text id that is not an AppCompatTextView
                // throws ClassCastException instead.
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.feature_2_check;
                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.feature_2_text;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.feature_3_check;
                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.feature_3_text;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.feature_4_check;
                                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.feature_4_text;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.feature_5_check;
                                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.feature_5_text;
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.premium_text;
                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                        // The cast checks the type of the root view.
                                                        ScrollView rootView = (ScrollView) view;
                                                        // The binding stores the view parameter itself, the
                                                        // same object the cast just checked.
                                                        return new PhFeaturesTableBinding(view);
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
            }
        }
        // Reached from any failed check; getResourceName renders id as a full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhFeaturesTableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.ph_features_table, (ViewGroup) null, false));
    }
}
