package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class PhHeaderBinding implements LayoutBinding {

    @NonNull
    public static PhHeaderBinding bind(@NonNull View view) {
        int id = ResourceIds.imvCrown;
        if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
            id = ResourceIds.tvSubTitle;
            if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                id = ResourceIds.tvTitle;
                if (((AppCompatTextView) BindingViews.findChildViewById(id, view)) != null) {
                    // The cast checks the type of the root view.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    return new PhHeaderBinding();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.ph_header, (ViewGroup) null, false));
    }
}
