/*
 * Binds a row layout holding a name text and a weight text under a LinearLayout root, using the
 * androidx ViewBinding API. bind looks up both views in order and stores them with the root;
 * inflate delegates to bind, and getRoot returns the stored root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvalia.artisan.cartoon.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemTotoParamValueBinding implements ViewBinding {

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
        // The name is checked first, so if both views are missing the message names
        // tvTotoParamName; if only the weight is missing, id has moved on to tvTotoParamWeight.
        int id = R.id.tvTotoParamName;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
        if (nameView != null) {
            id = R.id.tvTotoParamWeight;
            TextView weightView = (TextView) ViewBindings.findChildViewById(view, id);
            if (weightView != null) {
                // The root is cast only after both children are found, so a root of another type
                // throws ClassCastException rather than the missing-view exception.
                return new ItemTotoParamValueBinding((LinearLayout) view, nameView, weightView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTotoParamValueBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_toto_param_value, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
