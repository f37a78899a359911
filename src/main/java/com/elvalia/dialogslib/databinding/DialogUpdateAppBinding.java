package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import updateapp.UpdateAppInfo;

import dialogres.LayoutIds;

/**
 * Binding for the update-app dialog; info stays null until it is set.
 */
public abstract class DialogUpdateAppBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public UpdateAppInfo info;


    /**
     * Passes 0 observable fields, so updates come only through the info setter.
     */
    public DialogUpdateAppBinding(Object obj, View view, LinearLayout firstLayout, LinearLayout secondLayout) {
        super(view, 0, obj);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /**
     * Binds an existing view to the update-app layout after making sure the mapper is initialized.
     */
    public static DialogUpdateAppBinding bind(View view) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogUpdateAppBinding) ViewDataBinding.d(view, LayoutIds.dialog_update_app, null);
    }

    /**
     * Inflates the update-app layout with no parent attached.
     */
    public static DialogUpdateAppBinding inflate(LayoutInflater layoutInflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogUpdateAppBinding) ViewDataBinding.k(layoutInflater, LayoutIds.dialog_update_app, null);
    }

    /**
     * Implementations store the info and refresh both layouts from it.
     */
    public abstract void setInfo(UpdateAppInfo info);
}
