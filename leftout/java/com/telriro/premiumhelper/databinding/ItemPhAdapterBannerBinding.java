/*
 * Validates a banner item layout: bind requires a PhShimmerBannerAdView under the banner id and a
 * LinearLayout root, then returns a binding that holds no views. inflate inflates the layout
 * detached and delegates to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.telriro.ads.banner.PhShimmerBannerAdView;
import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class ItemPhAdapterBannerBinding implements LayoutBinding {

    @NonNull
    public static ItemPhAdapterBannerBinding bind(@NonNull View view) {
        int id = ResourceIds.banner;
        // Casting a null reference does not throw in Java, so the null test after the cast is what
        // detects a missing banner; a view of another type under that id throws ClassCastException
        // instead.
        if (((PhShimmerBannerAdView) BindingViews.findChildViewById(id, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast checks the type of the root view.
        LinearLayout rootView = (LinearLayout) view;
        return new ItemPhAdapterBannerBinding();
    }

    @NonNull
    public static ItemPhAdapterBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.item_ph_adapter_banner, (ViewGroup) null, false));
    }
}
