/*
 * Validates an inflated small native ad layout, applying the same checks as the medium native ad
 * binding except for body, media_view and middle. bind checks ten child ids in order and throws on
 * the first missing one, naming it. The returned binding carries no views. inflate builds the
 * layout without a parent and passes it to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PhSmallNativeAdLayoutBinding implements ViewBinding {

    @NonNull
    public static PhSmallNativeAdLayoutBinding bind(@NonNull View rootView) {
        // Every lookup writes this before it runs, so the throw always reports the id that
        // produced null.
        int id;
        // leaving this block means the view with the last checked id is missing
        missing: {
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.ad_notification_view, rootView) == null) {
                break missing;
            }
            if ((ConstraintLayout) ViewBindings.findChildViewById(id=ResourceIds.background, rootView) == null) {
                break missing;
            }
            if ((ConstraintLayout) ViewBindings.findChildViewById(id=ResourceIds.content, rootView) == null) {
                break missing;
            }
            // A view under this id that is not an AppCompatButton throws ClassCastException here
            // rather than the missing-view exception.
            if ((AppCompatButton) ViewBindings.findChildViewById(id=ResourceIds.cta, rootView) == null) {
                break missing;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(id=ResourceIds.headline, rootView) == null) {
                break missing;
            }
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.icon, rootView) == null) {
                break missing;
            }
            // The root type check comes after the first six lookups, so a missing earlier view is
            // reported before a root that is not a NativeAdView fails the cast.
            final NativeAdView nativeAd = (NativeAdView) rootView;
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.primary, rootView) == null) {
                break missing;
            }
            if ((RatingBar) ViewBindings.findChildViewById(id=ResourceIds.rating_bar, rootView) == null) {
                break missing;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(id=ResourceIds.row_two, rootView) == null) {
                break missing;
            }
            // Only a found secondary text returns; a null here leaves the block with id set to
            // secondary.
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.secondary, rootView) != null) {
                return new PhSmallNativeAdLayoutBinding();
            }
        }
        // Example: a layout lacking rating_bar breaks out with id equal to ResourceIds.rating_bar,
        // and the message reads the prefix followed by that resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhSmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.ph_small_native_ad_layout, null, false));
    }

}
