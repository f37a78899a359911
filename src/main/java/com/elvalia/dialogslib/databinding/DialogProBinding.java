/*
 * Typed holder for the dialog_pro layout. It exposes two relative layouts and a content column as
 * final fields. bind and inflate let the data binding library build the concrete binding for that
 * layout id and return it as this type, and the dialog's settings arrive through setConfig.
 */
package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.dialogslib.pro.ProDialogConfig;

import com.elvalia.artisan.cartoon.photo.editor.R;

public abstract class DialogProBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RelativeLayout firstLayout;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it.
     */
    public ProDialogConfig config;

    public final RelativeLayout secondLayout;

    public DialogProBinding(Object obj, View view, RelativeLayout firstLayout, RelativeLayout secondLayout, LinearLayout contentLayout) {
        super(obj, view, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Binds an existing view to the pro dialog layout.
     */
    public static DialogProBinding bind(View view) {
        return (DialogProBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pro);
    }

    public static DialogProBinding inflate(LayoutInflater layoutInflater) {
        return (DialogProBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_pro, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setConfig(ProDialogConfig config);
}
