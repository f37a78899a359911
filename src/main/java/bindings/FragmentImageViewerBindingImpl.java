package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

import databinding.FragmentImageViewerBinding;

/**
 * fragment_image_viewer has no variables and no bound expressions, so there is nothing to execute.
 */
public class FragmentImageViewerBindingImpl extends FragmentImageViewerBinding {

    public FragmentImageViewerBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.imageView),
                root.findViewById(R.id.applyButton),
                root.findViewById(R.id.rejectButton),
                root.findViewById(R.id.progressView));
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
