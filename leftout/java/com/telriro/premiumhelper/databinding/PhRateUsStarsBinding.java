/*
 * Verifies an inflated rate-us dialog layout with star reactions and keeps only the negative
 * button. bind runs its lookups top to bottom. Most are required and stop the walk on null, while
 * three (the two general guides and the stars container) are fetched without a check and may be
 * absent. The root must be a CardView, which is tested only after every required view is found.
 * inflate creates the layout without a parent and routes it through bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PhRateUsStarsBinding implements ViewBinding {
    /**
     * Typed as plain View because bind captures it without a cast, so any view class under this id
     * is accepted.
     */
    @NonNull
    public final View rateDialogNegativeButton;

    public PhRateUsStarsBinding(@NonNull View rateDialogNegativeButton) {
        this.rateDialogNegativeButton = rateDialogNegativeButton;
    }

    @NonNull
    public static PhRateUsStarsBinding bind(@NonNull View rootView) {
        // Only the required lookups write this. The unchecked lookups leave it alone, so the error
        // message never names one of them.
        int id;
        // leaving this block means the view with the last checked id is missing
        missing: {
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.btnSendFeedback, rootView) == null) {
                break missing;
            }
            // optional views, not checked
            final Guideline generalLeftGuide = (Guideline) ViewBindings.findChildViewById(ResourceIds.generalLeftGuide, rootView);
            // As with the line above, a null here is accepted, but the cast still throws
            // ClassCastException if a view of another class uses this id.
            final Guideline generalRightGuide = (Guideline) ViewBindings.findChildViewById(ResourceIds.generalRightGuide, rootView);
            // After the unchecked lookups, id still held btnSendFeedback. This assignment moves it
            // on, so a failure here is reported as ivArrowHint.
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.ivArrowHint, rootView) == null) {
                break missing;
            }
            // The five reaction images, ivReaction1 to ivReaction5, are each required, and the
            // first missing one is the one reported.
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.ivReaction1, rootView) == null) {
                break missing;
            }
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.ivReaction2, rootView) == null) {
                break missing;
            }
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.ivReaction3, rootView) == null) {
                break missing;
            }
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.ivReaction4, rootView) == null) {
                break missing;
            }
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.ivReaction5, rootView) == null) {
                break missing;
            }
            if ((ConstraintLayout) ViewBindings.findChildViewById(id=ResourceIds.main_container, rootView) == null) {
                break missing;
            }
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.rate_dialog_dismiss_button, rootView) == null) {
                break missing;
            }
            final View rateDialogNegativeButton;
            // Captured and tested in one expression; this is the one view the binding keeps.
            if ((rateDialogNegativeButton=ViewBindings.findChildViewById(id=ResourceIds.rate_dialog_negative_button, rootView)) == null) {
                break missing;
            }
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.rate_dialog_positive_button, rootView) == null) {
                break missing;
            }
            if ((ConstraintLayout) ViewBindings.findChildViewById(id=ResourceIds.reactionsContainer, rootView) == null) {
                break missing;
            }
            if ((Guideline) ViewBindings.findChildViewById(id=ResourceIds.star5guideline, rootView) == null) {
                break missing;
            }
            // Another optional lookup, with no id assignment and no null check, so a layout
            // without stars_container still binds.
            final ConstraintLayout starsContainer = (ConstraintLayout) ViewBindings.findChildViewById(ResourceIds.stars_container, rootView);
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.tvDescription, rootView) == null) {
                break missing;
            }
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.tvHint, rootView) == null) {
                break missing;
            }
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.tvTitle, rootView) == null) {
                break missing;
            }
            // This runs after the last required lookup, so a root that is not a CardView throws
            // ClassCastException only when every required view is present.
            final CardView rootView1 = (CardView) rootView;
            return new PhRateUsStarsBinding(rateDialogNegativeButton);
        }
        // Example: if tvHint is missing, id was last set to ResourceIds.tvHint, and the message
        // names that resource rather than an optional view looked up earlier.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    @NonNull
    public static PhRateUsStarsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated dialog content is not attached anywhere when bind
        // checks it.
        return bind(inflater.inflate(LayoutIds.ph_rate_us_stars, null, false));
    }

}
