/*
 * Exposes the four views of dialog_promote_feature_full to the dialog code and creates bindings
 * for that layout. bind attaches to a view that is already inflated, while inflate builds the
 * layout itself. Both use the default binding component and cast the result to this type.
 */
package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * Binding for the full-screen promotions dialog: the pager, the close button and the action button
 * with its text.
 */
public abstract class DialogPromoteFeatureFullBinding extends ViewDataBinding {
    public final ViewPager viewPagerPromotion;
    public final ImageView buttonClose;
    public final LinearLayout layoutActionButton;
    public final TextView textViewAction;

    public DialogPromoteFeatureFullBinding(Object obj, View view, ViewPager viewPagerPromotion, ImageView buttonClose,
                                           LinearLayout layoutActionButton, TextView textViewAction) {
        // 0: this layout tracks no observable fields.
        super(obj, view, 0);
        this.viewPagerPromotion = viewPagerPromotion;
        this.buttonClose = buttonClose;
        this.layoutActionButton = layoutActionButton;
        this.textViewAction = textViewAction;
    }

    public static DialogPromoteFeatureFullBinding bind(View view) {
        return (DialogPromoteFeatureFullBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_promote_feature_full);
    }

    public static DialogPromoteFeatureFullBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToParent false means the caller must add the returned root to
        // its own window or container.
        return (DialogPromoteFeatureFullBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_promote_feature_full, null, false, DataBindingUtil.getDefaultComponent());
    }
}
