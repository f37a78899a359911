/*
 * Typed holder for the dialog_continue_editing layout. Its final fields expose the two option rows
 * and the action list. bind and inflate pass the layout id to the data binding library, which
 * builds the concrete binding and returns it cast to this type.
 */
package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.artisan.cartoon.photo.editor.R;

public abstract class DialogContinueEditingBinding extends ViewDataBinding {
    public final LinearLayout layoutContinueEditing;
    public final LinearLayout layoutSaveToGallery;
    public final RecyclerView recyclerViewActions;

    public DialogContinueEditingBinding(Object obj, View view, LinearLayout layoutContinueEditing, LinearLayout layoutSaveToGallery, RecyclerView recyclerViewActions) {
        // The zero means the layout has no local observable fields, so the base class registers no
        // change listeners.
        super(obj, view, 0);
        this.layoutContinueEditing = layoutContinueEditing;
        this.layoutSaveToGallery = layoutSaveToGallery;
        this.recyclerViewActions = recyclerViewActions;
    }

    /**
     * Binds an already inflated view to the continue-editing layout.
     */
    public static DialogContinueEditingBinding bind(View view) {
        return (DialogContinueEditingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_continue_editing);
    }

    public static DialogContinueEditingBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // params.
        return (DialogContinueEditingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_continue_editing, null, false, DataBindingUtil.getDefaultComponent());
    }
}
