package app.crop;

import com.elvalia.croprectlib.ImageCropRectFragment;
import android.view.KeyEvent;
import android.view.View;

/**
 * Hands back presses on the crop view to the fragment's back listener instead of other handlers.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final ImageCropRectFragment viewModel;

    public BackKeyListener(ImageCropRectFragment cropFragment) {
        this.viewModel = cropFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        ImageCropRectFragment.Companion.getClass();
        // The back key press goes to the fragment's back listener and is consumed when one is set
        if (i == 4 && keyEvent.getAction() == 0) {
            return viewModel.handleBackKey();
        }
        // Other keys, and the back key's release, return false and reach the normal handling.
        return false;
    }
}
