/*
 * Abstract data binding for the fragment_onboarding_item layout. It holds the title view and a
 * nullable OnBoardingItemViewData variable. Its static inflate and bind go through
 * DataBindingUtil, which returns the subclass that does the actual binding.
 */
package com.elvalia.billinguilib.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.artisan.cartoon.photo.editor.R;

import viewdata.OnBoardingItemViewData;

/**
 * Binding for one onboarding page: its picture, title and subtitle come from the item.
 */
public abstract class FragmentOnboardingItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @Nullable
    protected OnBoardingItemViewData item;

    protected FragmentOnboardingItemBinding(Object bindingComponent, View root, AppCompatTextView titleView) {
        // The 0 is the number of observable fields this binding listens to.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    @Nullable
    public OnBoardingItemViewData getItem() {
        return item;
    }

    /**
     * Subclasses store the item and update the bound views.
     */
    public abstract void setItem(@Nullable OnBoardingItemViewData item);

    @NonNull
    public static FragmentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the caller must add the root view to a container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_item, null, false);
    }

    @NonNull
    public static FragmentOnboardingItemBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_onboarding_item layout.
        return DataBindingUtil.bind(view);
    }
}
