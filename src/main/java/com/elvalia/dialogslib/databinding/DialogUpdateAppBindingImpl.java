/*
 * Fills the update dialog's views from one UpdateAppUiModel through the data-binding dirty-flag
 * cycle. setInfo stores the model and sets bit 1, invalidateAll sets bit 2, and each requests a
 * rebind. executeBindings takes and clears the flags under the lock, then copies the model's
 * resources into the views. The two layouts go to the base class; the other four views stay
 * private here.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

import updateui.UpdateAppUiModel;

/**
 * Concrete update-app binding: icon, name, description and action text come from the info; the
 * second (put-off) layout is shown only when the update may be put off.
 */
public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding {
    /**
     * Slot 0 is the root; the six ids take slots 1 to 6, used by the constructor's casts.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.firstLayout, 1);
        viewIndexes.put(R.id.secondLayout, 2);
        viewIndexes.put(R.id.updateIcon, 3);
        viewIndexes.put(R.id.updateAppName, 4);
        viewIndexes.put(R.id.updateDescription, 5);
        viewIndexes.put(R.id.updateActionText, 6);
    }

    private final ImageView updateIcon;
    private final TextView updateAppName;
    private final TextView updateDescription;
    private final TextView updateActionText;
    private long dirtyFlags = -1;

    public DialogUpdateAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private DialogUpdateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        this.updateIcon = (ImageView) bindings[3];
        this.updateAppName = (TextView) bindings[4];
        this.updateDescription = (TextView) bindings[5];
        this.updateActionText = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1; executeBindings treats both bits alike.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
    public void setInfo(UpdateAppUiModel info) {
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        UpdateAppUiModel info = this.info;
        // No flag or a null model skips the pass, leaving the views as they were.
        if ((flags & 3) == 0 || info == null) {
            return;
        }
        // A resource id of 0 means none, so the layout's own icon and name stay; for example,
        // appIconRes 0 leaves updateIcon untouched.
        if (info.getAppIconRes() != 0) {
            updateIcon.setImageResource(info.getAppIconRes());
        }
        if (info.getAppNameRes() != 0) {
            updateAppName.setText(info.getAppNameRes());
        }
        // Description and action text are set without that check.
        updateDescription.setText(info.getDescriptionRes());
        updateActionText.setText(info.getActionTextRes());
        // GONE, not INVISIBLE, so the second layout takes no space when the update can't be put
        // off.
        secondLayout.setVisibility(info.isDismissible() ? View.VISIBLE : View.GONE);
    }
}
