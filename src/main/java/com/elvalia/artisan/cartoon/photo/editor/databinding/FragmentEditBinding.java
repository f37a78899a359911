/*
 * An abstract data binding with final references to the eight views of the edit screen. The
 * constructor sets each reference once, from whatever views the concrete binding passes in.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditView;
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.view.CategorySelectionView;
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.view.indicator.SeekBarTopIndicatorView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_edit: the cartoon editor's toolbar (close, PRO, export), the photo with the result, the strength
 * seek bar with its % indicator, the action button (crop / change photo) and the style list.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button proButton;
    @NonNull
    public final Button exportButton;
    @NonNull
    public final EditView editView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SeekBarTopIndicatorView seekBarIndicator;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final CategorySelectionView categorySelectionView;

    /**
     * FragmentEditBindingImpl supplies the views, and each one is stored in the field of the same
     * name.
     */
    public FragmentEditBinding(Object component, View root, ImageButton closeButton, Button proButton, Button exportButton, EditView editView, SeekBar seekBar, SeekBarTopIndicatorView seekBarIndicator, ImageButton actionButton, CategorySelectionView categorySelectionView) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track, which is
        // why onFieldChange has nothing to handle.
        super(component, root, 0);
        this.closeButton = closeButton;
        this.proButton = proButton;
        this.exportButton = exportButton;
        this.editView = editView;
        this.seekBar = seekBar;
        this.seekBarIndicator = seekBarIndicator;
        this.actionButton = actionButton;
        this.categorySelectionView = categorySelectionView;
    }
}
