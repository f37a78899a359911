/*
 * Sets the crop fragment's save status to SaveStatus.DONE on each call. The Throwable argument is
 * cast but never read, so any error passed in still counts as done.
 */
package app.crop;

import com.elvalia.croprectlib.ImageCropRectFragment;
import kotlin.jvm.functions.Function1;
import com.elvalia.croprectlib.data.SaveStatus;
import kotlin.Unit;

public final class SaveDoneHandler implements Function1 {
    public final ImageCropRectFragment viewModel;

    public SaveDoneHandler(ImageCropRectFragment cropFragment) {
        this.viewModel = cropFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ImageCropRectFragment.Companion.getClass();
        SaveStatus saveStatus = SaveStatus.DONE;
        viewModel.updateSaveStatus(saveStatus);
        return Unit.INSTANCE;
    }
}
