package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import e2.SubscriptionVerifyMapper;
import e2.StatusRequest;

public final class PhSampleActivityRelaunchOneTimeBinding implements SubscriptionVerifyMapper {
    @NonNull
    public static PhSampleActivityRelaunchOneTimeBinding bind(@NonNull View view) {
        int i = ViewIds.relaunch_premium_close_button;
        if (((ImageView) StatusRequest.findViewById(i, view)) != null) {
            i = ViewIds.relaunch_premium_progress;
            if (((ProgressBar) StatusRequest.findViewById(i, view)) != null) {
                i = ViewIds.relaunch_premium_purchase_button;
                if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                    i = ViewIds.relaunch_premium_text_price;
                    if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                        i = ViewIds.relaunch_premium_text_price_strike;
                        if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                            i = ViewIds.relaunch_premium_text_time;
                            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                i = ViewIds.text_offer_title;
                                if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                    i = ViewIds.tv_offer_name;
                                    if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                        i = ViewIds.tv_one_time_payment;
                                        if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                            i = ViewIds.view_prices;
                                            if (((LinearLayout) StatusRequest.findViewById(i, view)) != null) {
                                                // The root view must be a ConstraintLayout.
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                return new PhSampleActivityRelaunchOneTimeBinding();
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhSampleActivityRelaunchOneTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_sample_activity_relaunch_one_time, null, false));
    }
}
