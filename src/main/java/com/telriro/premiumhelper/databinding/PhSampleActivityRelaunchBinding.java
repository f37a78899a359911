package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import e2.SubscriptionVerifyMapper;
import e2.StatusRequest;

public final class PhSampleActivityRelaunchBinding implements SubscriptionVerifyMapper {
    @NonNull
    public static PhSampleActivityRelaunchBinding bind(@NonNull View view) {
        int i = ViewIds.relaunch_premium_close_button;
        if (((ImageView) StatusRequest.findViewById(i, view)) != null) {
            i = ViewIds.relaunch_premium_progress;
            if (((ProgressBar) StatusRequest.findViewById(i, view)) != null) {
                i = ViewIds.relaunch_premium_purchase_button;
                if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                    i = ViewIds.relaunch_premium_text_price;
                    if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                        i = ViewIds.subtitle_text;
                        if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                            i = ViewIds.title_text;
                            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                // The root view must be a ConstraintLayout.
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                return new PhSampleActivityRelaunchBinding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhSampleActivityRelaunchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_sample_activity_relaunch, null, false));
    }
}
