package app.crop;

import android.view.View;
import com.elvalia.croppylib.util.extensions.MatrixFlip;

/**
 * Each click mirrors the fragment's crop matrix horizontally through its flip method.
 */
public final class FlipHorizontalClickListener implements View.OnClickListener {
    public final CropFragment viewModel;

    public FlipHorizontalClickListener(CropFragment cropFragment) {
        this.viewModel = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        viewModel.flip(viewModel.matrix, MatrixFlip.HORIZONTAL);
    }
}
