/*
 * Fills the offer binding from the array that mapBindings returns, with the four id-mapped views
 * at indexes 1 to 4. It clears the tag of the view at index 0, tags the root and schedules a
 * rebind. The rebind has nothing to execute.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * fragment_purchase_black_friday has no variables and no bound expressions: the views are found by their ids.
 */
public class FragmentPurchaseBlackFridayBindingImpl extends FragmentPurchaseBlackFridayBinding {

    /**
     * Shared by all instances and filled once at class load; it maps each view id to its array
     * index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonClose, 1);
        sViewsWithIds.put(R.id.buttonContinue, 2);
        sViewsWithIds.put(R.id.textCountDown, 3);
        sViewsWithIds.put(R.id.textPrice, 4);
    }

    public FragmentPurchaseBlackFridayBindingImpl(DataBindingComponent component, View root) {
        // 5 is the array size, covering index 0 plus the four id slots; an index above 4 would
        // fall outside it.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentPurchaseBlackFridayBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts match the indexes above: 1 close, 2 continue, 3 countdown, 4 price. A changed
        // index must change both places.
        super(component, root, (ImageButton) bindings[1], (Button) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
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
