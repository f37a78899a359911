package imagedownload;

import base.Unit;

import functions.FeatureSetState;

public final class CompletedListener implements FeatureSetState {

    public CompletedListener(ImageDownloadDialog imageDownloadDialog) {
        this.dialog = imageDownloadDialog;
    }

    /**
     * Resets the view to Idle before dismissing; dismissAllowingStateLoss lets this run even after
     * state is saved.
     */
    @Override
    public final Object invoke() {
        this.dialog.getBinding2().setViewState(new ImageDownloadDialogViewState(this.dialog.magicItem, ImageDownloadProgressState.Idle.INSTANCE));
        this.dialog.getBinding2().executePendingBindings();
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public final ImageDownloadDialog dialog;
}
