package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.elvalia.dialogslib.pro.ProDialogConfig;

import dialogres.LayoutIds;

/**
 * Binding for the pro dialog layout; config starts null until it is set.
 */
public abstract class DialogProBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RelativeLayout firstLayout;
    public ProDialogConfig config;

    public final RelativeLayout secondLayout;

    /**
     * The constructor takes the two relative layouts before the content layout, which differs from
     * the field order.
     */
    public DialogProBinding(Object obj, View view, RelativeLayout firstLayout, RelativeLayout secondLayout, LinearLayout contentLayout) {
        super(view, 0, obj);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Binds an existing view to the pro dialog layout after making sure the mapper is initialized.
     */
    public static DialogProBinding bind(View view) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogProBinding) ViewDataBinding.d(view, LayoutIds.dialog_pro, null);
    }

    /**
     * Inflates the pro dialog layout without a parent, so the caller attaches the root.
     */
    public static DialogProBinding inflate(LayoutInflater layoutInflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogProBinding) ViewDataBinding.k(layoutInflater, LayoutIds.dialog_pro, null);
    }

    /**
     * Implementations store the config and refresh the views bound to it.
     */
    public abstract void setConfig(ProDialogConfig config);
}
