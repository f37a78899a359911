/*
 * Finds the tab strip and the style list under the given root by their ids and hands them to the
 * abstract binding; each hook of the rebind cycle then answers that nothing is pending, settable
 * or observed.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * view_category_selection has no variables and no bound expressions, so there is nothing to execute.
 */
public class ViewCategorySelectionBindingImpl extends ViewCategorySelectionBinding {

    public ViewCategorySelectionBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.recyclerView));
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
