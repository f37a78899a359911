/*
 * Fills the promote-feature dialog's views from one PromoteFeatureItem through the data-binding
 * dirty-flag cycle. setItem stores the item and sets bit 1, invalidateAll sets bit 2, and each
 * then requests a rebind. executeBindings takes and clears the flags under the object's lock, then
 * copies the item's resources into the four views. The image and container belong to the base
 * class; the two text views are private here.
 */
package com.elvalia.dialogslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.elvalia.dialogslib.promotefeaturebottom.PromoteFeatureItem;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Concrete promote-feature binding: the item's picture goes to the image, its title to the title,
 * and its button background, text and text colour to the button container.
 */
public class DialogPromoteFeatureBindingImpl extends DialogPromoteFeatureBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * ids start at 1 and the constructor casts by these same numbers.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.image, 1);
        viewIndexes.put(R.id.container, 2);
        viewIndexes.put(R.id.promoteTitle, 3);
        viewIndexes.put(R.id.promoteButtonText, 4);
    }

    private final TextView promoteTitle;
    private final TextView promoteButtonText;
    private long dirtyFlags = -1;

    public DialogPromoteFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private DialogPromoteFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (LinearLayout) bindings[2]);
        this.promoteTitle = (TextView) bindings[3];
        this.promoteButtonText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing it in loses nothing: executeBindings masks with 3, so
            // either bit triggers a full copy.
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
    public void setItem(PromoteFeatureItem item) {
        this.item = item;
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
        PromoteFeatureItem item = this.item;
        // Example: flags 0 skip the pass, while flags 1 or 2 copy everything. A null item also
        // returns early, so the views keep their last content.
        if ((flags & 3) == 0 || item == null) {
            return;
        }
        image.setImageResource(item.promotionDrawableRes);
        promoteTitle.setText(item.titleTextRes);
        container.setBackgroundResource(item.buttonBackgroundDrawableRes);
        promoteButtonText.setText(item.buttonTextRes);
        promoteButtonText.setTextColor(item.buttonTextColor);
    }
}
