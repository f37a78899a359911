/*
 * Declares the abstract binding for the purchase screen layout, exposing its buttons, texts,
 * package containers and loading cover as final view fields alongside a nullable PurchaseItem view
 * state. The two static inflate overloads build the layout through ViewDataBinding's
 * inflateInternal with the default binding component. bind attaches to a view that is already
 * inflated. A subclass supplies setViewState, while getViewState returns the stored field
 * unchanged.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase.PurchaseItem;

/**
 * Binding for fragment_purchase: the two packages (with and without a free trial), the purchase button with
 * its text, the error text, restore, terms, privacy, close and cancel, and the loading cover.
 */
public abstract class FragmentPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton buttonCancel;
    @NonNull
    public final AppCompatImageButton buttonClose;
    /**
     * The purchase control is an image view rather than a Button, and its label is held separately
     * in continueButtonText.
     */
    @NonNull
    public final ShapeableImageView buttonPurchase;
    @NonNull
    public final AppCompatTextView continueButtonText;
    @NonNull
    public final AppCompatTextView errorMessageText;
    @NonNull
    public final AppCompatTextView popularPlanInfoText;
    @NonNull
    public final LinearLayout layoutPackageWithTrial;
    @NonNull
    public final LinearLayout layoutPackageWithoutTrial;
    /**
     * This is a radio button rather than a switch widget, despite its name.
     */
    @NonNull
    public final AppCompatRadioButton switchFreeTrial;
    @NonNull
    public final AppCompatTextView buttonRestore;
    @NonNull
    public final AppCompatTextView textTermsOfUse;
    @NonNull
    public final AppCompatTextView textPrivacyPolicy;
    @NonNull
    public final FrameLayout loadingContainer;
    /**
     * Protected and nullable; getViewState returns it as stored, so callers must handle null
     * before any state has been set.
     */
    @Nullable
    protected PurchaseItem mViewState;

    public FragmentPurchaseBinding(Object _bindingComponent, View _root, AppCompatImageButton buttonCancel,
                                   AppCompatImageButton buttonClose, ShapeableImageView buttonPurchase,
                                   AppCompatTextView continueButtonText, AppCompatTextView errorMessageText,
                                   AppCompatTextView popularPlanInfoText, LinearLayout layoutPackageWithTrial,
                                   LinearLayout layoutPackageWithoutTrial, AppCompatRadioButton switchFreeTrial,
                                   AppCompatTextView buttonRestore, AppCompatTextView textTermsOfUse,
                                   AppCompatTextView textPrivacyPolicy, FrameLayout loadingContainer) {
        // Zero is passed as the count of observed local fields, so this binding watches no
        // observable objects.
        super(_bindingComponent, _root, 0);
        this.buttonCancel = buttonCancel;
        this.buttonClose = buttonClose;
        this.buttonPurchase = buttonPurchase;
        this.continueButtonText = continueButtonText;
        this.errorMessageText = errorMessageText;
        this.popularPlanInfoText = popularPlanInfoText;
        this.layoutPackageWithTrial = layoutPackageWithTrial;
        this.layoutPackageWithoutTrial = layoutPackageWithoutTrial;
        this.switchFreeTrial = switchFreeTrial;
        this.buttonRestore = buttonRestore;
        this.textTermsOfUse = textTermsOfUse;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.loadingContainer = loadingContainer;
    }

    @Nullable
    public PurchaseItem getViewState() {
        return mViewState;
    }

    public abstract void setViewState(@Nullable PurchaseItem viewState);

    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated view to root; with a null root, the
        // layout's own root layout parameters are not resolved against a parent.
        return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater,
                com.elvalia.artisan.cartoon.photo.editor.R.layout.fragment_purchase, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, which leaves the caller to add the root
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_purchase; the cast fails if that layout
        // maps to a different binding class.
        return (FragmentPurchaseBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                com.elvalia.artisan.cartoon.photo.editor.R.layout.fragment_purchase);
    }
}
