/*
 * Fills the onboarding binding from the array that mapBindings builds from the root. The static
 * map gives each view id its index in that array. The constructor casts those entries into the
 * base fields, clears the tag of the view at index 0, tags the root and schedules a rebind. The
 * rebind writes nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * fragment_onboarding has no variables and no bound expressions: the views are found by their ids.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    /**
     * Static, so all instances share one map; it is filled once when the class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is not in this map and comes from the layout itself; the ids take 1 and 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.buttonContinue, 2);
    }

    public FragmentOnboardingBindingImpl(DataBindingComponent component, View root) {
        // 3 is the array size, covering index 0 and the two id slots. An index of 3 or more in
        // sViewsWithIds would fall outside it.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must follow the indexes in sViewsWithIds: 1 is the list and 2 the button.
        super(component, root, (RecyclerView) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
