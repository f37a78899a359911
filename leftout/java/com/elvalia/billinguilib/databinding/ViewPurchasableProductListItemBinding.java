/*
 * Declares the abstract binding for a single purchasable product list item, holding its divider
 * view, its title text and a PurchasableProductItem view model. Its static factories inflate or
 * bind the item layout through ViewDataBinding and cast the result to this type.
 */
package com.elvalia.billinguilib.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import productitem.PurchasableProductItem;

import resources.LayoutIds;

public abstract class ViewPurchasableProductListItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    /**
     * Null until a view model is set; setViewModel is left to a subclass.
     */
    public PurchasableProductItem mViewModel;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Takes the two views already located by the subclass and keeps them as final fields.
     */
    public ViewPurchasableProductListItemBinding(Object _bindingComponent, View _root, View dividerView, AppCompatTextView titleText) {
        super(_root, 0, _bindingComponent);
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    @NonNull
    public static ViewPurchasableProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Loads the default binder mapper before inflating.
        DataBinderMapperImpl mapper = e_2.a;
        // The cast fails with ClassCastException if the returned binding is not of this item's
        // type.
        return (ViewPurchasableProductListItemBinding) ViewDataBinding.g(inflater,
                LayoutIds.view_purchasable_product_list_item, null);
    }

    @NonNull
    public static ViewPurchasableProductListItemBinding bind(@NonNull View view) {
        // Loads the default binder mapper before binding.
        DataBinderMapperImpl mapper = e_2.a;
        return (ViewPurchasableProductListItemBinding) ViewDataBinding.b(view, LayoutIds.view_purchasable_product_list_item,
                null);
    }

    public abstract void setViewModel(@Nullable PurchasableProductItem viewModel);
}
