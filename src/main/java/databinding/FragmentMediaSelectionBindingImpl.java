/*
 * Fills the picker binding by looking up six views in the inflated root by id. The lookups run in
 * the base constructor's order: close, upgrade, camera row, gallery row, grid, progress. It then
 * tags the root and requests a rebind; nothing is bound, so the rebind writes nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * fragment_media_selection has no variables and no bound expressions, so there is nothing to execute.
 */
public class FragmentMediaSelectionBindingImpl extends FragmentMediaSelectionBinding {

    public FragmentMediaSelectionBindingImpl(DataBindingComponent component, View root) {
        // The generic findViewById is cast to each parameter's type; two ids swapped between views
        // of different types throw ClassCastException here.
        super(component, root,
                root.findViewById(R.id.closeButton),
                root.findViewById(R.id.upgradeButton),
                root.findViewById(R.id.cameraLayout),
                root.findViewById(R.id.galleryLayout),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.progressLayout));
        setRootTag(root);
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
