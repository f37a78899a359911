/*
 * Passes a click on to the crop fragment's result listener.
 */
package app.crop;

import com.elvalia.croprectlib.ImageCropRectFragment;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CancelClickListener implements View.OnClickListener {
    public final ImageCropRectFragment viewModel;

    public CancelClickListener(ImageCropRectFragment cropFragment) {
        this.viewModel = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> featureSetState = viewModel.getResultListener();
        // The listener is optional: when getResultListener returns null, the click is ignored
        // without an error.
        if (featureSetState != null) {
            featureSetState.invoke();
        }
    }
}
