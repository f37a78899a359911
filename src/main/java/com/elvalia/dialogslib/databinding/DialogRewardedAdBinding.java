package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import dialogres.LayoutIds;

/**
 * Binding for the rewarded-ad dialog; only the background view is exposed as a field.
 */
public abstract class DialogRewardedAdBinding extends ViewDataBinding {
    public final View rewardedBg;


    public DialogRewardedAdBinding(Object obj, View view, View rewardedBg) {
        super(view, 0, obj);
        this.rewardedBg = rewardedBg;
    }

    /**
     * Binds an existing view to the rewarded-ad layout after making sure the mapper is
     * initialized.
     */
    public static DialogRewardedAdBinding bind(View view) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogRewardedAdBinding) ViewDataBinding.d(view, LayoutIds.dialog_rewarded_ad, null);
    }

    /**
     * Inflates the rewarded-ad layout with no parent, so the caller attaches the root.
     */
    public static DialogRewardedAdBinding inflate(LayoutInflater layoutInflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogRewardedAdBinding) ViewDataBinding.k(layoutInflater, LayoutIds.dialog_rewarded_ad, null);
    }
}
