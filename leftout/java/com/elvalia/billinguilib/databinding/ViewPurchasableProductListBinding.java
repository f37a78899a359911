/*
 * Declares the abstract binding for the purchasable product list layout. It holds the layout's two
 * product container views and a view-state field. Its static factories inflate or bind that layout
 * through ViewDataBinding and cast the result to this type, while the concrete subclass supplies
 * setViewState and turns the state into view updates.
 */
package com.elvalia.billinguilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.google.android.gms.internal.ads.bf2;

import resources.LayoutIds;

public abstract class ViewPurchasableProductListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout inAppProductsContainer;
    /**
     * Written by the subclass's setViewState and read when the subclass applies the state to its
     * views; it is null until the first call.
     */
    public bf2 mViewState;
    @NonNull
    public final LinearLayout subscriptionProductsContainer;

    public ViewPurchasableProductListBinding(Object _bindingComponent, View _root, LinearLayout inAppProductsContainer, LinearLayout subscriptionProductsContainer) {
        super(_root, 0, _bindingComponent);
        this.inAppProductsContainer = inAppProductsContainer;
        this.subscriptionProductsContainer = subscriptionProductsContainer;
    }

    @NonNull
    public static ViewPurchasableProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Loads the default binder mapper before inflating.
        DataBinderMapperImpl mapper = e_2.a;
        // The cast assumes the call yields a binding of this layout's type; any other type fails
        // with ClassCastException.
        return (ViewPurchasableProductListBinding) ViewDataBinding.g(inflater, LayoutIds.view_purchasable_product_list, null);
    }

    @NonNull
    public static ViewPurchasableProductListBinding bind(@NonNull View view) {
        // Loads the default binder mapper before binding.
        DataBinderMapperImpl mapper = e_2.a;
        return (ViewPurchasableProductListBinding) ViewDataBinding.b(view, LayoutIds.view_purchasable_product_list, null);
    }

    public abstract void setViewState(@Nullable bf2 viewState);
}
