/*
 * Typed holder for the dialog_rewarded_ad layout. The constructor stores eight views in final
 * fields. bind and inflate pass the layout id to the data binding library, which builds the
 * matching concrete binding and returns it cast to this type.
 */
package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * Binding for the rewarded-ad dialog; the views the dialog uses are fields, named by their ids.
 */
public abstract class DialogRewardedAdBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get only View methods on it without a cast.
     */
    public final View rewardedBg;
    public final AppCompatImageView imgCancel;
    public final AppCompatImageView imgIcon;
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView tvWatch;
    public final Space spaceBottom;
    public final LinearLayout proHolder;
    public final AppCompatTextView tvAppNamePro;


    /**
     * The parameter order must match the order in which the concrete binding passes its slots.
     * tvInfo, tvWatch and tvAppNamePro share a type, so swapping them would still compile but
     * would wire the wrong views.
     */
    public DialogRewardedAdBinding(Object obj, View view, View rewardedBg, AppCompatImageView imgCancel, AppCompatImageView imgIcon,
                                   AppCompatTextView tvInfo, AppCompatTextView tvWatch, Space spaceBottom, LinearLayout proHolder,
                                   AppCompatTextView tvAppNamePro) {
        // The zero means there are no local observable fields, so the base class registers no
        // change listeners.
        super(obj, view, 0);
        this.rewardedBg = rewardedBg;
        this.imgCancel = imgCancel;
        this.imgIcon = imgIcon;
        this.tvInfo = tvInfo;
        this.tvWatch = tvWatch;
        this.spaceBottom = spaceBottom;
        this.proHolder = proHolder;
        this.tvAppNamePro = tvAppNamePro;
    }

    /**
     * Binds an existing view to the rewarded-ad layout.
     */
    public static DialogRewardedAdBinding bind(View view) {
        return (DialogRewardedAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rewarded_ad);
    }

    public static DialogRewardedAdBinding inflate(LayoutInflater layoutInflater) {
        return (DialogRewardedAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_rewarded_ad, null, false, DataBindingUtil.getDefaultComponent());
    }
}
