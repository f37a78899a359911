/*
 * Binds a rating item layout, verifying that a reaction image view and a resizer view exist under
 * a ConstraintLayout root. Only the resizer is kept; inflate inflates the layout detached and
 * hands it to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.ResourceIds;
import com.telriro.premiumhelper.LayoutIds;

import viewbinding.BindingViews;
import viewbinding.LayoutBinding;

public final class ItemViewRateUsRatingBinding implements LayoutBinding {

    /**
     * Set from the lookup in bind, which constructs the binding only after that lookup returned a
     * non-null view.
     */
    @NonNull
    public final View resizer;

    public ItemViewRateUsRatingBinding(@NonNull View resizer) {
        this.resizer = resizer;
    }

    @NonNull
    public static ItemViewRateUsRatingBinding bind(@NonNull View view) {
        int id = ResourceIds.ivReaction;
        if (((ImageView) BindingViews.findChildViewById(id, view)) != null) {
            id = ResourceIds.resizer;
            // Unlike the reaction image, the resizer lookup is kept in a local so it can be passed
            // to the constructor; it is typed as a plain View, so a view of any class under this
            // id is accepted.
            View resizerView = BindingViews.findChildViewById(id, view);
            if (resizerView != null) {
                // The cast checks the type of the root view.
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new ItemViewRateUsRatingBinding(resizerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemViewRateUsRatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.item_view_rate_us_rating, (ViewGroup) null, false));
    }
}
