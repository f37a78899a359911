/*
 * Finds the full promotions layout's four views by id, hands them to the base class and then never
 * binds anything. Its binding cycle is empty: hasPendingBindings is always false and
 * executeBindings does nothing, so invalidateAll only triggers a rebind pass with no work.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * dialog_promote_feature_full has no variables and no bound expressions: the views are found by their ids.
 */
public class DialogPromoteFeatureFullBindingImpl extends DialogPromoteFeatureFullBinding {
    /**
     * Slot 0 is the root; the ids take slots 1 to 4, matching the casts in the constructor.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.viewPagerPromotion, 1);
        viewIndexes.put(R.id.buttonClose, 2);
        viewIndexes.put(R.id.layoutActionButton, 3);
        viewIndexes.put(R.id.textViewAction, 4);
    }

    public DialogPromoteFeatureFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 covers the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private DialogPromoteFeatureFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // With the root's layout tag cleared, setRootTag ties the root to this binding.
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
