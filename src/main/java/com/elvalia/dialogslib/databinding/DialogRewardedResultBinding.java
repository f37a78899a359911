/*
 * Holds the rewarded-result dialog's cancel and icon images, background view and info and title
 * texts, passed in by a concrete subclass so dialog code reaches them without lookups.
 */
package com.elvalia.dialogslib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the rewarded-result dialog; the views the dialog uses are fields, named by their ids.
 */
public abstract class DialogRewardedResultBinding extends ViewDataBinding {
    public final AppCompatImageView imgCancel;
    public final AppCompatImageView imgIcon;
    public final View rewardedBg;
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView tvTitle;

    public DialogRewardedResultBinding(Object obj, View view, AppCompatImageView imgCancel, AppCompatImageView imgIcon,
                                       View rewardedBg, AppCompatTextView tvInfo, AppCompatTextView tvTitle) {
        // 0: no observable fields are tracked.
        super(obj, view, 0);
        this.imgCancel = imgCancel;
        this.imgIcon = imgIcon;
        this.rewardedBg = rewardedBg;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }
}
