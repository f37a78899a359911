package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import dialogres.LayoutIds;

/**
 * Binding for the continue-editing dialog layout; the three view fields are fixed at construction
 * and never reassigned.
 */
public abstract class DialogContinueEditingBinding extends ViewDataBinding {
    public final LinearLayout layoutContinueEditing;
    public final LinearLayout layoutSaveToGallery;
    public final RecyclerView recyclerViewActions;

    /**
     * Passes 0 as the observable-field count, so this binding watches no observable values.
     */
    public DialogContinueEditingBinding(Object obj, View view, LinearLayout layoutContinueEditing, LinearLayout layoutSaveToGallery, RecyclerView recyclerViewActions) {
        super(view, 0, obj);
        this.layoutContinueEditing = layoutContinueEditing;
        this.layoutSaveToGallery = layoutSaveToGallery;
        this.recyclerViewActions = recyclerViewActions;
    }

    /**
     * Binds an already inflated view to the continue-editing layout; the mapper read first ensures
     * the layout id can be resolved.
     */
    public static DialogContinueEditingBinding bind(View view) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogContinueEditingBinding) ViewDataBinding.d(view, LayoutIds.dialog_continue_editing, null);
    }

    /**
     * Inflates the continue-editing layout with no parent, so the caller attaches the root.
     */
    public static DialogContinueEditingBinding inflate(LayoutInflater layoutInflater) {
        // reading the mapper makes sure it is initialized
        DataBinderMapperImpl mapper = e_2.a;
        return (DialogContinueEditingBinding) ViewDataBinding.k(layoutInflater, LayoutIds.dialog_continue_editing, null);
    }
}
