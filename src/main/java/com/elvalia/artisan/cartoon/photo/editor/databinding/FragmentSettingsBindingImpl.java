/*
 * A concrete settings binding in which a static table gives each of the seven row ids a slot.
 * mapBindings fills the slots from the inflated root, and the private constructor casts each slot
 * to TextView. Nothing is bound, so each rebind does no work.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * fragment_settings has no variables and no bound expressions: the views are found by their ids.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Maps the row ids to slots 1 to 7, in the same order as the abstract constructor's
     * parameters, with slot 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subscriptionSettingsButton, 1);
        sViewsWithIds.put(R.id.rateSettingsButton, 2);
        sViewsWithIds.put(R.id.termsOfUseSettings, 3);
        sViewsWithIds.put(R.id.moreAppSettings, 4);
        sViewsWithIds.put(R.id.eulaSettings, 5);
        sViewsWithIds.put(R.id.privacySettings, 6);
        sViewsWithIds.put(R.id.notifySettings, 7);
    }

    public FragmentSettingsBindingImpl(DataBindingComponent component, View root) {
        // The 8 is the root plus the seven row ids; null means there are no included layouts.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each of slots 1 to 7 must hold a TextView in the layout, or the cast throws
        // ClassCastException.
        super(component, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which has nothing to apply because executeBindings is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is reported as not handled.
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
