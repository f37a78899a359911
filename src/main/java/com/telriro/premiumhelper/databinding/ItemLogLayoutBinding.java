package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import binding.ChildViewFinder;
import binding.LayoutBinding;

public final class ItemLogLayoutBinding implements LayoutBinding {

    @NonNull
    public static ItemLogLayoutBinding bind(@NonNull View view) {
        int i;
        if (((TextView) ChildViewFinder.findById(ResourceIds.tvTitle, view)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ItemLogLayoutBinding();
        } else {
            i = ResourceIds.tvTitle;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(LayoutIds.item_log_layout, null, false);
        return bind(v);
    }
}
