package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class PhFeaturesTableBinding implements LayoutBinding {

    @NonNull
    public static PhFeaturesTableBinding bind(@NonNull View view) {
        int id = ResourceIds.basic_text;
        if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
            id = ResourceIds.feature_1_check;
            if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
                id = ResourceIds.feature_1_text;
                if (((AppCompatTextView) BindingViews.findChildViewById(id, view)) != null) {
                    id = ResourceIds.feature_2_check;
                    if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
                        id = ResourceIds.feature_2_text;
                        if (((AppCompatTextView) BindingViews.findChildViewById(id, view)) != null) {
                            id = ResourceIds.feature_3_check;
                            if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
                                id = ResourceIds.feature_3_text;
                                if (((AppCompatTextView) BindingViews.findChildViewById(id, view)) != null) {
                                    id = ResourceIds.feature_4_check;
                                    if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
                                        id = ResourceIds.feature_4_text;
                                        if (((AppCompatTextView) BindingViews.findChildViewById(id, view)) != null) {
                                            id = ResourceIds.feature_5_check;
                                            if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
                                                id = ResourceIds.feature_5_text;
                                                if (((AppCompatTextView) BindingViews.findChildViewById(id, view)) != null) {
                                                    id = ResourceIds.premium_text;
                                                    if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                                                        // The cast checks the type of the root view.
                                                        ScrollView rootView = (ScrollView) view;
                                                        return new PhFeaturesTableBinding();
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
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhFeaturesTableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_features_table, (ViewGroup) null, false));
    }
}
