/*
 * Checks that a rate-dialog view hierarchy has six required children and a CardView root, then
 * returns a binding that keeps no views. inflate builds the hierarchy from ph_default_dialog_rate
 * and hands it straight to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import e2.SubscriptionVerifyMapper;
import e2.StatusRequest;

public final class PhDefaultDialogRateBinding implements SubscriptionVerifyMapper {
    @NonNull
    public static PhDefaultDialogRateBinding bind(@NonNull View view) {
        int i = ViewIds.guideline;
        if (((Guideline) StatusRequest.findViewById(i, view)) != null) {
            i = ViewIds.rate_dialog_dismiss_button;
            if (((ImageView) StatusRequest.findViewById(i, view)) != null) {
                i = ViewIds.rate_dialog_negative_button;
                if (((ImageView) StatusRequest.findViewById(i, view)) != null) {
                    i = ViewIds.rate_dialog_positive_button;
                    if (((ImageView) StatusRequest.findViewById(i, view)) != null) {
                        i = ViewIds.subtitle;
                        if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                            i = ViewIds.title;
                            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                // The root view must be a CardView.
                                CardView rootView = (CardView) view;
                                // Reached only after all six lookups succeed and the root casts to
                                // CardView; any other root type raises ClassCastException. Since
                                // no references are stored, the binding only confirms that the
                                // layout passed the checks.
                                return new PhDefaultDialogRateBinding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhDefaultDialogRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the new view is detached and gets no layout
        // params from a parent.
        return bind(layoutInflater.inflate(LayoutIds.ph_default_dialog_rate, null, false));
    }
}
