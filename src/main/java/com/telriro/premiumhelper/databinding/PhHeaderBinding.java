/*
 * Checks a header layout holding a crown image, a subtitle and a title under a ConstraintLayout
 * root, and keeps only the root behind getRoot. The constructor is private, so bind, called
 * directly or via inflate, is the only way to create one.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvalia.artisan.cartoon.photo.editor.R;


public final class PhHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PhHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


    @NonNull
    public static PhHeaderBinding bind(@NonNull View view) {
        // The three lookups run in the order crown, subtitle, title and stop at the first miss,
        // which id then names in the exception; the title must be an AppCompatTextView, or its
        // cast throws ClassCastException.
        int id = R.id.imvCrown;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.tvSubTitle;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.tvTitle;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    // The cast checks the type of the root view.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    return new PhHeaderBinding(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.ph_header, (ViewGroup) null, false));
    }
}
