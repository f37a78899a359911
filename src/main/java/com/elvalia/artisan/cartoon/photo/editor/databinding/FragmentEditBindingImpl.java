/*
 * A concrete edit binding that finds each view on the root with findViewById and passes it to the
 * abstract constructor. Nothing is bound, so each rebind does no work.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * fragment_edit has no variables and no bound expressions, so there is nothing to execute.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding {

    public FragmentEditBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.closeButton),
                root.findViewById(R.id.proButton),
                root.findViewById(R.id.exportButton),
                root.findViewById(R.id.editView),
                root.findViewById(R.id.seekBar),
                root.findViewById(R.id.seekBarIndicator),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.categorySelectionView));
        // Tags the root with this binding so that the binding can be found later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which changes nothing because executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
