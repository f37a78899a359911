/*
 * Validates a medium native ad layout: bind checks eight children one after another, from the ad
 * choices container through the title text, and requires a ConstraintLayout root. Only the ad
 * choices and media containers are kept, as public fields. inflate inflates the layout detached
 * and passes it to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class PhApplovinNativeMediumAdViewBinding implements LayoutBinding {

    @NonNull
    public final FrameLayout adChoicesContainer;

    @NonNull
    public final FrameLayout mediaViewContainer;

    public PhApplovinNativeMediumAdViewBinding(@NonNull FrameLayout adChoicesContainer, @NonNull FrameLayout mediaViewContainer) {
        this.adChoicesContainer = adChoicesContainer;
        this.mediaViewContainer = mediaViewContainer;
    }

    @NonNull
    public static PhApplovinNativeMediumAdViewBinding bind(@NonNull View view) {
        int id = ResourceIds.ad_choices_container;
        // The two FrameLayout lookups are kept in locals because they become the binding's fields;
        // the other six views are only tested for presence and then dropped.
        FrameLayout adChoicesView = (FrameLayout) BindingViews.findChildViewById(id, view);
        if (adChoicesView != null) {
            id = ResourceIds.ad_notification_view;
            if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                id = ResourceIds.media_view_container;
                FrameLayout mediaView = (FrameLayout) BindingViews.findChildViewById(id, view);
                if (mediaView != null) {
                    id = ResourceIds.native_ad_body;
                    if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                        id = ResourceIds.native_ad_call_to_action;
                        if (((Button) BindingViews.findChildViewById(id, view)) != null) {
                            // The cast checks the type of the root view.
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            // The root cast sits between the call-to-action and icon checks, so a
                            // root of the wrong type throws ClassCastException only when the first
                            // five views were all found; otherwise the missing-view exception
                            // comes first.
                            id = ResourceIds.native_ad_icon;
                            if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
                                id = ResourceIds.native_ad_sponsored_label;
                                if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                                    id = ResourceIds.native_ad_title;
                                    if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                                        return new PhApplovinNativeMediumAdViewBinding(adChoicesView, mediaView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever lookup failed: with every view present except native_ad_icon, the
        // cast succeeds, id is set to native_ad_icon, that test fails, and the message names
        // native_ad_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhApplovinNativeMediumAdViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_applovin_native_medium_ad_view, (ViewGroup) null, false));
    }
}
