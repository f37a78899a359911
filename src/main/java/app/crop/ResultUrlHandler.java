package app.crop;

import cm.BuilderModifier;
import ql.Unit;
import app.crop3.CroppedBitmapData;
import ue.Resource;

/**
 * Stores the cropped image's cache path on the fragment when a result resource succeeds.
 */
public final class ResultUrlHandler implements BuilderModifier {
    public final CropFragment viewModel;

    public ResultUrlHandler(CropFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        CropFragment.Companion.getClass();
        // Non-success resources leave resultPath as it was; a success without data sets it to
        // null.
        if (resource.isSuccess()) {
            CroppedBitmapData croppedBitmapData = (CroppedBitmapData) resource.data;
            viewModel.resultPath = croppedBitmapData != null ? croppedBitmapData.savedCachePath : null;
        }
        return Unit.INSTANCE;
    }
}
