package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class ItemTotoParamValueBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTotoParamName;

    @NonNull
    public final TextView tvTotoParamWeight;

    public ItemTotoParamValueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotoParamName, @NonNull TextView tvTotoParamWeight) {
        this.rootView = rootView;
        this.tvTotoParamName = tvTotoParamName;
        this.tvTotoParamWeight = tvTotoParamWeight;
    }

    @NonNull
    public static ItemTotoParamValueBinding bind(@NonNull View view) {
        int id = ResourceIds.tvTotoParamName;
        TextView nameView = (TextView) BindingViews.findChildViewById(id, view);
        if (nameView != null) {
            id = ResourceIds.tvTotoParamWeight;
            TextView weightView = (TextView) BindingViews.findChildViewById(id, view);
            if (weightView != null) {
                return new ItemTotoParamValueBinding((LinearLayout) view, nameView, weightView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTotoParamValueBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.item_toto_param_value, (ViewGroup) null, false));
    }
}
