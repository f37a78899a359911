/*
 * Declares the abstract binding for the purchase product screen. It holds final references to the
 * header, cover image, progress bar, option texts, purchase and retry buttons, legal links and
 * containers, plus a public PurchaseProductViewState field. The static inflate and bind helpers go
 * through DataBindingUtil. The concrete subclass fills the fields from its bindings array and maps
 * the view state onto them in executeBindings.
 */
package com.elvalia.billinguilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewState;
import com.elvalia.billinguilib.fragment.purchase.header.HeaderView;

import com.elvalia.artisan.cartoon.photo.editor.R;

public abstract class FragmentPurchaseProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton cancelButton;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final AppCompatImageView coverImage;
    /**
     * Public and written by the subclass's setViewState; executeBindings reads it once per pass
     * and treats null as an empty state.
     */
    public PurchaseProductViewState mViewState;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView appNameTextView;
    @NonNull
    public final AppCompatTextView contentTextView;
    @NonNull
    public final AppCompatTextView mostPopularTextView;
    @NonNull
    public final AppCompatTextView optionOneFreeTrialTextView;
    @NonNull
    public final AppCompatTextView optionOnePeriodTextView;
    @NonNull
    public final AppCompatTextView optionOnePriceTextView;
    @NonNull
    public final AppCompatTextView privacyPolicyTextView;
    @NonNull
    public final AppCompatTextView restoreTextView;
    @NonNull
    public final AppCompatTextView termsOfUseTextView;
    @NonNull
    public final AppCompatTextView purchaseButtonTextView;
    @NonNull
    public final AppCompatTextView retryButtonTextView;
    /**
     * Despite its name, the subclass uses this layout as the first option's container and sets its
     * background and visibility from option one's state.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout optionTwoContainer;
    @NonNull
    public final LinearLayout containerSubscription;

    /**
     * Parameters come in a different order from the fields. The subclass passes bindings slots by
     * position, and since most of them are AppCompatTextView, a reordering would swap views
     * silently rather than fail.
     */
    public FragmentPurchaseProductBinding(Object _bindingComponent, View _root, AppCompatImageButton cancelButton, AppCompatTextView purchaseButtonTextView, AppCompatTextView retryButtonTextView, ConstraintLayout rootLayout, LinearLayout optionTwoContainer, HeaderView headerView, AppCompatImageView coverImage, ProgressBar progressBar, AppCompatTextView appNameTextView, AppCompatTextView contentTextView, AppCompatTextView mostPopularTextView, AppCompatTextView optionOneFreeTrialTextView, AppCompatTextView optionOnePeriodTextView, AppCompatTextView optionOnePriceTextView, AppCompatTextView privacyPolicyTextView, AppCompatTextView restoreTextView, AppCompatTextView termsOfUseTextView, LinearLayout containerSubscription) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.purchaseButtonTextView = purchaseButtonTextView;
        this.retryButtonTextView = retryButtonTextView;
        this.rootLayout = rootLayout;
        this.optionTwoContainer = optionTwoContainer;
        this.headerView = headerView;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.appNameTextView = appNameTextView;
        this.contentTextView = contentTextView;
        this.mostPopularTextView = mostPopularTextView;
        this.optionOneFreeTrialTextView = optionOneFreeTrialTextView;
        this.optionOnePeriodTextView = optionOnePeriodTextView;
        this.optionOnePriceTextView = optionOnePriceTextView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.restoreTextView = restoreTextView;
        this.termsOfUseTextView = termsOfUseTextView;
        this.containerSubscription = containerSubscription;
    }

    @NonNull
    public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the generic result is cast to this type and
        // fails if the layout maps to another binding class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_product, null, false);
    }

    @NonNull
    public static FragmentPurchaseProductBinding bind(@NonNull View view) {
        // Works only on a view inflated from a data-binding layout whose binding is of this type;
        // the result is inferred and cast on return.
        return DataBindingUtil.bind(view);
    }

    public abstract void setViewState(@Nullable PurchaseProductViewState viewState);
}
