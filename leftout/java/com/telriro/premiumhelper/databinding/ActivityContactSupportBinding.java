/*
 * Checks that an inflated contact-support layout has a send button, a text field and a toolbar,
 * then returns a binding that keeps no view references. inflate builds the tree from
 * LayoutIds.activity_contact_support and hands it to bind, which either returns the binding or
 * throws.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import binding.ChildViewFinder;
import binding.LayoutBinding;

public final class ActivityContactSupportBinding implements LayoutBinding {

    @NonNull
    public static ActivityContactSupportBinding bind(@NonNull View view) {
        // Holds the id of the first child found missing, so only one id is named. The order is
        // send button, then edit text, then toolbar, and a null lookup counts as missing.
        int i;
        if (((ImageButton) ChildViewFinder.findById(ResourceIds.button_send, view)) != null) {
            if (((EditText) ChildViewFinder.findById(ResourceIds.edit_text, view)) != null) {
                if (((MaterialToolbar) ChildViewFinder.findById(ResourceIds.toolbar, view)) != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // after all three children were found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new ActivityContactSupportBinding();
                } else {
                    i = ResourceIds.toolbar;
                }
            } else {
                i = ResourceIds.edit_text;
            }
        } else {
            i = ResourceIds.button_send;
        }
        // getResourceName gives the full resource name, package:type/entry, so a missing toolbar
        // gives a message ending in id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(LayoutIds.activity_contact_support, null, false);
        return bind(v);
    }
}
