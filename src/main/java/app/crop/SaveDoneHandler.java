package app.crop;

import cm.BuilderModifier;
import com.elvalia.croppylib.data.SaveStatus;
import ql.Unit;

/**
 * Sets the fragment's save status to DONE for any incoming Throwable; the Throwable itself is not
 * used.
 */
public final class SaveDoneHandler implements BuilderModifier {
    public final CropFragment viewModel;

    public SaveDoneHandler(CropFragment cropFragment) {
        this.viewModel = cropFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        CropFragment.Companion.getClass();
        SaveStatus saveStatus = SaveStatus.DONE;
        viewModel.updateSaveStatus(saveStatus);
        return Unit.INSTANCE;
    }
}
