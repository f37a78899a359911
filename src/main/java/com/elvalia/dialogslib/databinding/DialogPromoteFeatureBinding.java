package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import promotefeature.PromoteFeatureItem;

import com.google.android.material.imageview.ShapeableImageView;

import dialogres.LayoutIds;

/**
 * Binding for the promote-feature dialog; item stays null until it is set.
 */
public abstract class DialogPromoteFeatureBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public final LinearLayout container;
    public PromoteFeatureItem item;


    /**
     * Passes 0 observable fields, so only the item setter drives updates.
     */
    public DialogPromoteFeatureBinding(Object obj, View view, ShapeableImageView image, LinearLayout container) {
        super(view, 0, obj);
        this.image = image;
        this.container = container;
    }

    /**
     * Binds an existing view to the promote-feature layout after making sure the mapper is
     * initialized.
     */
    public static DialogPromoteFeatureBinding bind(View view) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogPromoteFeatureBinding) ViewDataBinding.d(view, LayoutIds.dialog_promote_feature, null);
    }

    /**
     * Inflates the promote-feature layout with no parent attached.
     */
    public static DialogPromoteFeatureBinding inflate(LayoutInflater layoutInflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogPromoteFeatureBinding) ViewDataBinding.k(layoutInflater, LayoutIds.dialog_promote_feature, null);
    }

    /**
     * Implementations keep the given item and refresh the image and container from it.
     */
    public abstract void setItem(PromoteFeatureItem item);
}
