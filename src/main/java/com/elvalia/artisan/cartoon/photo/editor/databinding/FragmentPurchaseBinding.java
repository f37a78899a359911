package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase.PurchaseItem;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ShapeableImageView coverImage;
    public PurchaseItem mViewModel;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatTextView featureText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatTextView restoreText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView trialText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatRadioButton selectionRadioButton;
    @NonNull
    public final LinearLayout purchaseOptionsLayout;

    public FragmentPurchaseBinding(Object _bindingComponent, View _root, AppCompatImageButton closeButton, ShapeableImageView coverImage,
                                   FrameLayout containerLayout, LinearLayout purchaseOptionsLayout, LinearLayout bottomLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView featureText, AppCompatTextView priceText, AppCompatTextView trialText, AppCompatRadioButton selectionRadioButton, AppCompatTextView restoreText, View dividerView) {
        super(_root, 0, _bindingComponent);
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.containerLayout = containerLayout;
        this.purchaseOptionsLayout = purchaseOptionsLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.featureText = featureText;
        this.priceText = priceText;
        this.trialText = trialText;
        this.selectionRadioButton = selectionRadioButton;
        this.restoreText = restoreText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Loads the default binder mapper before inflating.
        DataBinderMapperImpl mapper = e_2.a;
        return (FragmentPurchaseBinding) ViewDataBinding.g(inflater,
                com.elvalia.artisan.cartoon.photo.editor.R.layout.fragment_purchase, null);
    }

    @NonNull
    public static FragmentPurchaseBinding bind(@NonNull View view) {
        // Loads the default binder mapper before binding.
        DataBinderMapperImpl mapper = e_2.a;
        return (FragmentPurchaseBinding) ViewDataBinding.b(view,
                com.elvalia.artisan.cartoon.photo.editor.R.layout.fragment_purchase, null);
    }

    public abstract void setViewModel(@Nullable PurchaseItem viewModel);
}
