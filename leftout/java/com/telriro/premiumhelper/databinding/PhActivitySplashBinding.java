/*
 * Verifies a splash screen layout: bind looks up a logo image, a progress bar and a title text in
 * that order, requires a ConstraintLayout root, and returns a binding with no stored views.
 * inflate inflates the layout detached and delegates to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class PhActivitySplashBinding implements LayoutBinding {

    @NonNull
    public static PhActivitySplashBinding bind(@NonNull View view) {
        // Each step overwrites id before its lookup, so the message names the first missing view
        // in the order logo, progress, title; once an earlier view is missing, the later ones are
        // never looked up.
        int id = ResourceIds.ph_splash_logo_image;
        if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
            id = ResourceIds.ph_splash_progress;
            if (((ProgressBar) BindingViews.findChildViewById(id, view)) != null) {
                id = ResourceIds.ph_splash_title_text;
                if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                    // The cast checks the type of the root view.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    return new PhActivitySplashBinding();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_activity_splash, (ViewGroup) null, false));
    }
}
