/*
 * Receives each Resource from a crop result stream and records where the cropped bitmap was saved
 * in the fragment's resultPath field.
 */
package app.crop;

import com.elvalia.croprectlib.ImageCropRectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.crop3.CroppedBitmapData;
import com.elvalia.billinglib.Resource;

public final class ResultUrlHandler implements Function1 {
    public final ImageCropRectFragment viewModel;

    public ResultUrlHandler(ImageCropRectFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        ImageCropRectFragment.Companion.getClass();
        // Resources that do not report success leave resultPath as it was.
        if (resource.isSuccess()) {
            CroppedBitmapData croppedBitmapData = (CroppedBitmapData) resource.getData();
            // A success carrying null data sets resultPath to null and clears any earlier path.
            viewModel.resultPath = croppedBitmapData != null ? croppedBitmapData.getSavedCachePath() : null;
        }
        return Unit.INSTANCE;
    }
}
