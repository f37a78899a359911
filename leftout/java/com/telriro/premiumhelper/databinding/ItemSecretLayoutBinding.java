/*
 * Checks an inflated title-and-description item layout: bind requires both text views and a
 * ConstraintLayout root, and returns a binding that keeps no references. inflate inflates the
 * layout with no parent and passes it to bind.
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

public final class ItemSecretLayoutBinding implements LayoutBinding {

    @NonNull
    public static ItemSecretLayoutBinding bind(@NonNull View view) {
        // The description is checked first, so when both views are absent the exception names
        // tvItemDescription; id always holds the most recently looked-up id when the throw is
        // reached.
        int id = ResourceIds.tvItemDescription;
        if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
            id = ResourceIds.tvItemTitle;
            if (((TextView) BindingViews.findChildViewById(id, view)) != null) {
                // The cast checks the type of the root view.
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new ItemSecretLayoutBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSecretLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.item_secret_layout, (ViewGroup) null, false));
    }
}
