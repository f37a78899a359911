/*
 * Checks a small native ad hierarchy for eleven required children and wraps the given root
 * together with its progress FrameLayout. There is no inflate here, so callers supply an already
 * built view. Unlike the exit layout, no root type is enforced and no rating bar is required.
 */
package com.telriro.premiumhelper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.telriro.premiumhelper.ViewIds;

import e2.SubscriptionVerifyMapper;
import e2.StatusRequest;

public final class PhSmallNativeAdCommonLayoutBinding implements SubscriptionVerifyMapper {
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final View rootView;

    /**
     * Public and unchecked, so the two arguments need not be related. bind always passes the root
     * together with the FrameLayout that its progress_layout lookup returned for that root.
     */
    public PhSmallNativeAdCommonLayoutBinding(@NonNull View view, @NonNull FrameLayout frameLayout) {
        this.rootView = view;
        this.progressLayout = frameLayout;
    }

    @NonNull
    public static PhSmallNativeAdCommonLayoutBinding bind(@NonNull View view) {
        int i = ViewIds.ad_choices_container;
        if (((LinearLayout) StatusRequest.findViewById(i, view)) != null) {
            i = ViewIds.ad_notification_view;
            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                i = ViewIds.heading_layout;
                if (((ConstraintLayout) StatusRequest.findViewById(i, view)) != null) {
                    i = ViewIds.native_ad_body;
                    if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                        i = ViewIds.native_ad_call_to_action;
                        if (((Button) StatusRequest.findViewById(i, view)) != null) {
                            i = ViewIds.native_ad_icon;
                            if (((ImageView) StatusRequest.findViewById(i, view)) != null) {
                                i = ViewIds.native_ad_layout;
                                if (((ConstraintLayout) StatusRequest.findViewById(i, view)) != null) {
                                    i = ViewIds.native_ad_media;
                                    if (((MediaView) StatusRequest.findViewById(i, view)) != null) {
                                        i = ViewIds.native_ad_sponsored_label;
                                        if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                            i = ViewIds.native_ad_title;
                                            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                                i = ViewIds.progress_layout;
                                                FrameLayout frameLayout = (FrameLayout) StatusRequest.findViewById(i, view);
                                                if (frameLayout != null) {
                                                    // progress_layout is the last required view in this
                                                    // layout, so finding it completes the checks and no
                                                    // root cast follows.
                                                    return new PhSmallNativeAdCommonLayoutBinding(view, frameLayout);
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
        // getResourceName converts the int id into its full resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
