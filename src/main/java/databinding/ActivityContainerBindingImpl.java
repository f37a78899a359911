/*
 * Finishes the empty activity_container binding. The constructor tags the root so the binding can
 * be found from that view, then schedules one rebind. That rebind has no work to do.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * activity_container has no variables and no bound expressions, so there is nothing to execute.
 */
public class ActivityContainerBindingImpl extends ActivityContainerBinding {

    public ActivityContainerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; no dirty flags are kept, so hasPendingBindings stays false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending because the layout has no bound values.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables to accept.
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
