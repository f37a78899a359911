/*
 * On each click, flips the fragment's current matrix horizontally, passing getMatrix's result and
 * MatrixFlip.HORIZONTAL to the fragment's flip method.
 */
package app.crop;

import com.elvalia.croprectlib.ImageCropRectFragment;
import android.view.View;
import com.elvalia.croprectlib.util.extensions.MatrixFlip;

public final class FlipHorizontalClickListener implements View.OnClickListener {
    public final ImageCropRectFragment viewModel;

    public FlipHorizontalClickListener(ImageCropRectFragment cropFragment) {
        this.viewModel = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        viewModel.flip(viewModel.getMatrix(), MatrixFlip.HORIZONTAL);
    }
}
