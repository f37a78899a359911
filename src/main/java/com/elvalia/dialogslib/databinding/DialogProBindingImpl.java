/*
 * Binds the pro dialog's views to a ProDialogConfig. setConfig and invalidateAll set dirty bits
 * and ask for a rebind. executeBindings then takes and clears the bits under the lock, copies the
 * config's texts into the title and button views, and rebuilds the content layout with one
 * TextView per item.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.elvalia.dialogslib.pro.ProDialogConfig;

import java.util.List;

/**
 * Concrete pro-dialog binding: the config's app name and button texts go to their text views, and
 * each PRO feature of the config becomes one row of the content layout.
 */
public class DialogProBindingImpl extends DialogProBinding {
    /**
     * Maps each view id to its slot in the bindings array; the constructor casts slots 1 to 6 to
     * their view types.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.firstLayout, 1);
        viewIndexes.put(R.id.secondLayout, 2);
        viewIndexes.put(R.id.contentLayout, 3);
        viewIndexes.put(R.id.proTitle, 4);
        viewIndexes.put(R.id.proPrimaryText, 5);
        viewIndexes.put(R.id.proSecondaryText, 6);
    }

    private final TextView proTitle;
    private final TextView proPrimaryText;
    private final TextView proSecondaryText;
    /**
     * Bit 1 marks a new config and bit 2 marks invalidateAll; the constructor's invalidateAll
     * replaces the initial value with 2.
     */
    private long dirtyFlags = -1;

    public DialogProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array, placing each view whose id is in viewIndexes at its
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private DialogProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (LinearLayout) bindings[3]);
        this.proTitle = (TextView) bindings[4];
        this.proPrimaryText = (TextView) bindings[5];
        this.proSecondaryText = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, discarding any other pending bit, and
            // requestRebind schedules executeBindings.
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
        // No variable is accepted by id, so the config can be set only through setConfig.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setConfig(ProDialogConfig config) {
        this.config = config;
        synchronized (this) {
            // ORs in the config bit, so a pending invalidate-all is kept.
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the same lock ensures that a change made during binding
            // sets fresh bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // With neither bit set there is nothing to bind.
        if ((flags & 3) == 0) {
            return;
        }
        ProDialogConfig config = this.config;
        String appName = config != null ? config.getAppName() : null;
        String primary = config != null ? config.getPrimaryButtonText() : null;
        String secondary = config != null ? config.getSecondaryButtonText() : null;
        List<String> items = config != null ? config.getProItemList() : null;

        proTitle.setText(appName);
        proPrimaryText.setText(primary);
        proSecondaryText.setText(secondary);
        // Rows are rebuilt on each pass, so repeated bindings never stack old rows; a null list
        // leaves the layout empty.
        contentLayout.removeAllViews();
        if (items != null) {
            for (String item : items) {
                TextView row = new TextView(contentLayout.getContext());
                row.setText(item);
                contentLayout.addView(row);
            }
        }
    }
}
