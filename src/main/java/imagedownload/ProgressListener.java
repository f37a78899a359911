package imagedownload;

import base.Unit;

import functions.BuilderModifier;

public final class ProgressListener implements BuilderModifier {

    public ProgressListener(ImageDownloadDialog imageDownloadDialog) {
        this.dialog = imageDownloadDialog;
    }

    /**
     * Receives the new tick as an Integer and executes bindings at once so the dialog shows this
     * tick immediately.
     */
    @Override
    public final Object invoke(Object obj) {
        int val = (Integer) obj;
        this.dialog.getBinding2().setViewState(new ImageDownloadDialogViewState(this.dialog.magicItem, new ImageDownloadProgressState.Progress(val)));
        this.dialog.getBinding2().executePendingBindings();
        return Unit.INSTANCE;
    }

    public final ImageDownloadDialog dialog;
}
