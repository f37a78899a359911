/*
 * Typed holder for one include_item_continue_editing row, exposing its icon, container and title
 * as final fields. bind and both inflate calls resolve the concrete binding for that layout id
 * through the data binding library, and the row's data is passed in through setItem.
 */
package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.dialogslib.continueediting.ContinueEditingItem;

import com.elvalia.artisan.cartoon.photo.editor.R;

public abstract class IncludeItemContinueEditingBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView title;
    /**
     * Null until assigned, because the constructor receives only the views.
     */
    public ContinueEditingItem item;


    public IncludeItemContinueEditingBinding(Object obj, View view, AppCompatImageView icon, LinearLayout container, AppCompatTextView title) {
        super(obj, view, 0);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    /**
     * Binds an existing row view to its layout.
     */
    public static IncludeItemContinueEditingBinding bind(View view) {
        return (IncludeItemContinueEditingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_item_continue_editing);
    }

    public static IncludeItemContinueEditingBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, any layout params set on the row's root in the layout are dropped. Rows
        // meant for a list go through the three-argument form below.
        return (IncludeItemContinueEditingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_item_continue_editing, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a single row with the list as its layout parent, so the row keeps its own size.
     */
    public static IncludeItemContinueEditingBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // RecyclerView adds item views itself, so rows created for it need attachToRoot set to
        // false.
        return (IncludeItemContinueEditingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_item_continue_editing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(ContinueEditingItem item);
}
