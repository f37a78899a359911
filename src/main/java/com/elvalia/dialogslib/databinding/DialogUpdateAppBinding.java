/*
 * Typed holder for the dialog_update_app layout, exposing its two linear layouts as final fields.
 * bind and inflate let the data binding library create the concrete binding for that layout id,
 * and the update details arrive through setInfo.
 */
package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import updateui.UpdateAppUiModel;

import com.elvalia.artisan.cartoon.photo.editor.R;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * The constructor does not assign this field, so it is null until something sets it.
     */
    public UpdateAppUiModel info;


    public DialogUpdateAppBinding(Object obj, View view, LinearLayout firstLayout, LinearLayout secondLayout) {
        // The zero means there are no local observable fields, so the base class sets up no change
        // listeners.
        super(obj, view, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /**
     * Binds an existing view to the update-app layout.
     */
    public static DialogUpdateAppBinding bind(View view) {
        return (DialogUpdateAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update_app);
    }

    public static DialogUpdateAppBinding inflate(LayoutInflater layoutInflater) {
        return (DialogUpdateAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_update_app, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setInfo(UpdateAppUiModel info);
}
