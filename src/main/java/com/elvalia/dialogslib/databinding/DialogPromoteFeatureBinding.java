/*
 * Typed holder for the dialog_promote_feature layout, exposing its shaped image and container as
 * final fields. bind and inflate resolve the concrete binding for that layout id through the data
 * binding library, and the feature to show is passed in through setItem.
 */
package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.dialogslib.promotefeaturebottom.PromoteFeatureItem;

import com.google.android.material.imageview.ShapeableImageView;

import com.elvalia.artisan.cartoon.photo.editor.R;

public abstract class DialogPromoteFeatureBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public final LinearLayout container;
    /**
     * Starts as null, because the constructor takes only the views and leaves item without a value
     * until it is assigned.
     */
    public PromoteFeatureItem item;


    public DialogPromoteFeatureBinding(Object obj, View view, ShapeableImageView image, LinearLayout container) {
        super(obj, view, 0);
        this.image = image;
        this.container = container;
    }

    /**
     * Binds an existing view to the promote-feature layout.
     */
    public static DialogPromoteFeatureBinding bind(View view) {
        return (DialogPromoteFeatureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_promote_feature);
    }

    public static DialogPromoteFeatureBinding inflate(LayoutInflater layoutInflater) {
        // Created without a parent, so the caller must attach the root view itself.
        return (DialogPromoteFeatureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_promote_feature, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(PromoteFeatureItem item);
}
