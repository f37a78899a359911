/*
 * Checks that an inflated settings section layout contains the platform summary, title and widget
 * frame views, in that order, and returns a binding with no fields when all three are found.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telriro.premiumhelper.LayoutIds;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PhSettingsSectionBinding implements ViewBinding {

    @NonNull
    public static PhSettingsSectionBinding bind(@NonNull View rootView) {
        // Holds one of the android.R.id values, so getResourceName in the message resolves a
        // framework resource, not one of this package's.
        int id;
        // leaving this block means the view with the last checked id is missing
        missing: {
            if ((TextView) ViewBindings.findChildViewById(id=android.R.id.summary, rootView) == null) {
                break missing;
            }
            if ((TextView) ViewBindings.findChildViewById(id=android.R.id.title, rootView) == null) {
                break missing;
            }
            // The last test is inverted: success returns, and a null widget_frame falls through to
            // the throw with id set to it.
            if ((LinearLayout) ViewBindings.findChildViewById(id=android.R.id.widget_frame, rootView) != null) {
                // The root must be a LinearLayout; this cast runs only after all three children
                // are found.
                final LinearLayout root = (LinearLayout) rootView;
                return new PhSettingsSectionBinding();
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.ph_settings_section, null, false));
    }

}
