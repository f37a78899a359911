package app.crop;

import android.view.KeyEvent;
import android.view.View;

/**
 * Stops back presses on the crop view from reaching other handlers.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final CropFragment viewModel;

    public BackKeyListener(CropFragment cropFragment) {
        this.viewModel = cropFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        CropFragment.Companion.getClass();
        // Consume the back key press
        if (i == 4 && keyEvent.getAction() == 0) {
            viewModel.getClass();
            return true;
        }
        // Other keys, and the back key's release, return false and reach the normal handling.
        return false;
    }
}
