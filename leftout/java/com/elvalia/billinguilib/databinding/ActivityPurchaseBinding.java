/*
 * Abstract data binding for the purchase activity layout that exposes the twelve views it refers
 * to directly as final fields. The constructor only stores the views it receives, in an order that
 * differs from the field order. The static bind and inflate methods get an instance through
 * ViewDataBinding using the activity_purchase layout id.
 */
package com.elvalia.billinguilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.BillingLayoutIds;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final View shimmerGradientBg;

    @NonNull
    public final View viewFirstToSecond;

    @NonNull
    public final View viewGradient;

    @NonNull
    public final View viewPlayStoreCardBg;

    @NonNull
    public final View viewScrollViewBottomShadow;

    @NonNull
    public final View viewSecondToThird;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final View viewThirdToBottom;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final FrameLayout purchaseButtonLoadingContainer;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout toolbar;

    /**
     * Parameters come as toolbar, loadingContainer, purchaseButtonLoadingContainer, root, then the
     * eight plain views. Subclasses must keep this order, because many arguments share the type
     * View or FrameLayout, and a swap would still compile but wire the wrong view.
     */
    public ActivityPurchaseBinding(DataBindingComponent component, View view, FrameLayout toolbar, FrameLayout loadingContainer, FrameLayout purchaseButtonLoadingContainer, ConstraintLayout root, View shimmerGradientBg, View viewFirstToSecond, View viewGradient, View viewPlayStoreCardBg, View viewScrollViewBottomShadow, View viewSecondToThird, View viewStatusBar, View viewThirdToBottom) {
        super(view, 0, component);
        this.toolbar = toolbar;
        this.loadingContainer = loadingContainer;
        this.purchaseButtonLoadingContainer = purchaseButtonLoadingContainer;
        this.root = root;
        this.shimmerGradientBg = shimmerGradientBg;
        this.viewFirstToSecond = viewFirstToSecond;
        this.viewGradient = viewGradient;
        this.viewPlayStoreCardBg = viewPlayStoreCardBg;
        this.viewScrollViewBottomShadow = viewScrollViewBottomShadow;
        this.viewSecondToThird = viewSecondToThird;
        this.viewStatusBar = viewStatusBar;
        this.viewThirdToBottom = viewThirdToBottom;
    }

    public static ActivityPurchaseBinding bind(@NonNull View view) {
        // Reading the mapper makes sure the binding utilities are initialised
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The returned binding is cast to this abstract type, so a binding of any other class
        // raises ClassCastException.
        return (ActivityPurchaseBinding) ViewDataBinding.e(view, BillingLayoutIds.activity_purchase, null);
    }

    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Reading the mapper makes sure the binding utilities are initialised
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The same cast applies here: inflating succeeds only when the binding created for
        // activity_purchase is an ActivityPurchaseBinding.
        return (ActivityPurchaseBinding) ViewDataBinding.l(layoutInflater, BillingLayoutIds.activity_purchase, null);
    }
}
