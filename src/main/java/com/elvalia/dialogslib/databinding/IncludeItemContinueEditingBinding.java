package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.elvalia.dialogslib.continueediting.ContinueEditingItem;

import dialogres.LayoutIds;

/**
 * Binding for one continue-editing list row; item stays null until it is set.
 */
public abstract class IncludeItemContinueEditingBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView title;
    public ContinueEditingItem item;


    /**
     * The constructor order is icon, container, title, and callers must pass the views in that
     * order.
     */
    public IncludeItemContinueEditingBinding(Object obj, View view, AppCompatImageView icon, LinearLayout container, AppCompatTextView title) {
        super(view, 0, obj);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    /**
     * Binds an existing row view to its layout after making sure the mapper is initialized.
     */
    public static IncludeItemContinueEditingBinding bind(View view) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (IncludeItemContinueEditingBinding) ViewDataBinding.d(view, LayoutIds.include_item_continue_editing, null);
    }

    /**
     * Inflates a single row without a parent, so the caller, such as the list adapter, attaches
     * it.
     */
    public static IncludeItemContinueEditingBinding inflate(LayoutInflater layoutInflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (IncludeItemContinueEditingBinding) ViewDataBinding.k(layoutInflater, LayoutIds.include_item_continue_editing, null);
    }

    /**
     * Implementations store the item and refresh the icon and title from it.
     */
    public abstract void setItem(ContinueEditingItem item);
}
