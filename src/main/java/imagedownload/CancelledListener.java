package imagedownload;

import base.Unit;

import functions.FeatureSetState;

public final class CancelledListener implements FeatureSetState {

    public CancelledListener(ImageDownloadDialog imageDownloadDialog) {
        this.dialog = imageDownloadDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public final ImageDownloadDialog dialog;
}
