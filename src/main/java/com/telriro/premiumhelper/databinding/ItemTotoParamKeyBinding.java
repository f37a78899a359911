/*
 * Binds a key row layout through the androidx ViewBinding API: bind finds the key text view among
 * the root's children and returns a binding that exposes it together with the FrameLayout root.
 * inflate inflates the layout detached, and getRoot returns that root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvalia.artisan.cartoon.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemTotoParamKeyBinding implements ViewBinding {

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
        int id = R.id.tvTotoParamKey;
        // ViewBindings.findChildViewById searches only the children of a ViewGroup root, not the
        // root itself, and returns null when the view is absent, which leads to the exception
        // below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new ItemTotoParamKeyBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTotoParamKeyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_toto_param_key, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
