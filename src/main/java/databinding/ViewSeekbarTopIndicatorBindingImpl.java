/*
 * Finds the indicator container and its progress text under the given root by their ids and hands
 * them to the abstract binding; each hook of the rebind cycle then reports nothing pending,
 * settable or observed.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * view_seekbar_top_indicator has no variables and no bound expressions, so there is nothing to execute.
 */
public class ViewSeekbarTopIndicatorBindingImpl extends ViewSeekbarTopIndicatorBinding {

    public ViewSeekbarTopIndicatorBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.layoutIndicator),
                root.findViewById(R.id.textViewProgress));
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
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
        // No variable id is known here, so every set is refused.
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
