/*
 * Binds the rewarded-and-plus layout, whose bottom view is fixed at construction. The static bind
 * and inflate methods go through the data binding library with the default component and cast the
 * result to this type. bind attaches to an already inflated view, while inflate creates the layout
 * under the given parent.
 */
package com.elvalia.rewardedandplusuilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.elvalia.rewardedandplusuilib.ui.bottom.RewardedAndPlusBottomView2;

/**
 * Binding for the rewarded-and-plus layout; the bottom view is fixed at construction.
 */
public abstract class ViewRewardedAndPlusBinding extends ViewDataBinding {
    public final RewardedAndPlusBottomView2 rewardedAndPlusBottomView2;

    public ViewRewardedAndPlusBinding(Object bindingComponent, View root, RewardedAndPlusBottomView2 rewardedAndPlusBottomView2) {
        // Zero observed fields, so this binding never rebinds on its own.
        super(bindingComponent, root, 0);
        this.rewardedAndPlusBottomView2 = rewardedAndPlusBottomView2;
    }

    public static ViewRewardedAndPlusBinding bind(View view) {
        // The cast holds only when the view's layout is view_rewarded_and_plus.
        return (ViewRewardedAndPlusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_rewarded_and_plus);
    }

    public static ViewRewardedAndPlusBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the new root is added to parent.
        return (ViewRewardedAndPlusBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_rewarded_and_plus, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
