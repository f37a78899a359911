/*
 * Validates a small native ad layout: bind checks six children, from the notification text through
 * the title, plus a ConstraintLayout root, and returns a binding that keeps no views. inflate
 * inflates the layout with no parent and hands it to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class PhApplovinNativeSmallAdViewBinding implements LayoutBinding {

    @NonNull
    public static PhApplovinNativeSmallAdViewBinding bind(@NonNull View view) {
        int id = ResourceIds.ad_notification_view;
        if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
            id = ResourceIds.native_ad_body;
            if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                id = ResourceIds.native_ad_call_to_action;
                // A call-to-action view that is not a Button throws ClassCastException here; it is
                // the only check in this binding whose type is Button.
                if (((Button) BindingViews.findChildViewById(id, view)) != null) {
                    // The cast checks the type of the root view.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    // The root was cast after the first three views were found and before these
                    // last three are looked up, so a wrong root type surfaces as
                    // ClassCastException only when the notification, body and call-to-action views
                    // all exist.
                    id = ResourceIds.native_ad_icon;
                    if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
                        id = ResourceIds.native_ad_sponsored_label;
                        if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                            id = ResourceIds.native_ad_title;
                            if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                                return new PhApplovinNativeSmallAdViewBinding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhApplovinNativeSmallAdViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_applovin_native_small_ad_view, (ViewGroup) null, false));
    }
}
