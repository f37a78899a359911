/*
 * Fills the crop binding by looking up each view under the root by its id from the app's R class.
 * The lookups follow the order of the base constructor's parameters: crop view, ratio list,
 * cancel, apply, rotate, horizontal flip, vertical flip. The constructor then tags the root and
 * requests a rebind, which does nothing here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * fragment_crop_rect has no variables and no bound expressions, so there is nothing to execute.
 */
public class FragmentCropRectBindingImpl extends FragmentCropRectBinding {

    public FragmentCropRectBindingImpl(DataBindingComponent component, View root) {
        // Each findViewById result is cast to its parameter's type. Two swapped ids of different
        // view types still compile, but throw ClassCastException here.
        super(component, root,
                root.findViewById(R.id.cropView),
                root.findViewById(R.id.recyclerViewAspectRatios),
                root.findViewById(R.id.imageViewCancel),
                root.findViewById(R.id.buttonOk),
                root.findViewById(R.id.imageViewRotate),
                root.findViewById(R.id.imageViewFlipHorizontal),
                root.findViewById(R.id.imageViewFlipVertical));
        // Tagging the root lets data binding find this binding again from that view.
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
