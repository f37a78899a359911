package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class ItemTotoParamKeyBinding implements LayoutBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvTotoParamKey;

    public ItemTotoParamKeyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTotoParamKey) {
        this.rootView = rootView;
        this.tvTotoParamKey = tvTotoParamKey;
    }

    @NonNull
    public static ItemTotoParamKeyBinding bind(@NonNull View view) {
        int id = ResourceIds.tvTotoParamKey;
        TextView textView = (TextView) BindingViews.findChildViewById(id, view);
        if (textView != null) {
            return new ItemTotoParamKeyBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTotoParamKeyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.item_toto_param_key, (ViewGroup) null, false));
    }
}
