/*
 * Verifies the warm-start splash layout: bind checks a logo image, progress bar, title text and a
 * LinearLayoutCompat shader view, in that order, then requires a RelativeLayout root. It returns a
 * binding that keeps no views; inflate passes a parentless inflated tree to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class PhActivityWarmSplashBinding implements LayoutBinding {

    @NonNull
    public static PhActivityWarmSplashBinding bind(@NonNull View view) {
        int id = ResourceIds.ph_splash_logo_image;
        if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
            id = ResourceIds.ph_splash_progress;
            if (((ProgressBar) BindingViews.findChildViewById(id, view)) != null) {
                id = ResourceIds.ph_splash_title_text;
                if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                    // A view under this id of any type other than LinearLayoutCompat fails the
                    // cast with ClassCastException instead of reaching the missing-view exception
                    // below.
                    id = ResourceIds.screen_shader;
                    if (((LinearLayoutCompat) BindingViews.findChildViewById(id, view)) != null) {
                        // The cast checks the type of the root view.
                        RelativeLayout rootView = (RelativeLayout) view;
                        return new PhActivityWarmSplashBinding();
                    }
                }
            }
        }
        // getResourceName turns the stored id into a full resource name for the message, and
        // itself throws Resources.NotFoundException if the id is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhActivityWarmSplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_activity_warm_splash, (ViewGroup) null, false));
    }
}
