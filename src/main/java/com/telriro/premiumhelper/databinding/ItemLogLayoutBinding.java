/*
 * Binds one log list item from R.layout.item_log_layout. It requires a tvTitle TextView child but
 * keeps only the ConstraintLayout root, and it throws a NullPointerException naming tvTitle if
 * that child is absent.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvalia.artisan.cartoon.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemLogLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemLogLayoutBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }


    @NonNull
    public static ItemLogLayoutBinding bind(@NonNull View view) {
        int i;
        // The title is checked but not kept, so callers must look it up from getRoot().
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
            // If the title exists but the root is not a ConstraintLayout, this cast throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ItemLogLayoutBinding(constraintLayout);
        } else {
            i = R.id.tvTitle;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The item is inflated without a parent, so list-specific layout params from a parent are
        // not applied here.
        View v = inflater.inflate(R.layout.item_log_layout, null, false);
        return bind(v);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
