package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elvalia.artisan.cartoon.photo.editor.R;

import databinding.FragmentImageCameraBinding;

/**
 * fragment_image_camera has no variables and no bound expressions, so there is nothing to execute.
 */
public class FragmentImageCameraBindingImpl extends FragmentImageCameraBinding {

    public FragmentImageCameraBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.captureButton),
                root.findViewById(R.id.toggleButton),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.surfaceView),
                root.findViewById(R.id.overlayView));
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
