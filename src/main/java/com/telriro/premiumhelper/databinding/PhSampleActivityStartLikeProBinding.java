package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import e2.SubscriptionVerifyMapper;
import e2.StatusRequest;

public final class PhSampleActivityStartLikeProBinding implements SubscriptionVerifyMapper {
    @NonNull
    public static PhSampleActivityStartLikeProBinding bind(@NonNull View view) {
        int i = ViewIds.start_like_pro_premium_purchase_button;
        if (((TextView) StatusRequest.findViewById(i, view)) != null) {
            i = ViewIds.start_like_pro_price_text;
            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                i = ViewIds.start_like_pro_progress;
                if (((ProgressBar) StatusRequest.findViewById(i, view)) != null) {
                    i = ViewIds.start_like_pro_terms_text;
                    if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                        i = ViewIds.start_like_pro_try_limited_button;
                        if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                            i = ViewIds.subtitle_text;
                            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                i = ViewIds.title_text;
                                if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                    // The root view must be a ConstraintLayout.
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    return new PhSampleActivityStartLikeProBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhSampleActivityStartLikeProBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_sample_activity_start_like_pro, null, false));
    }
}
