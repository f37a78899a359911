/*
 * Checks that an inflated parameter-row layout holds its two required text views and has a
 * ConstraintLayout root, then returns a binding object that keeps no view references. inflate
 * builds the view tree and passes it to bind, which does the checking.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class ItemParamLayoutBinding implements LayoutBinding {

    @NonNull
    public static ItemParamLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, on failure, it names the view that was
        // missing: if the key view is found but the value view is absent, id is left at
        // tvItemValue for the message.
        int id = ResourceIds.tvItemKey;
        if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
            id = ResourceIds.tvItemValue;
            if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                // The cast checks the type of the root view.
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new ItemParamLayoutBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemParamLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.item_param_layout, (ViewGroup) null, false));
    }
}
