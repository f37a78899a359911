/*
 * Callback for a finished download: it sets the dialog's view state back to idle for its item and
 * then dismisses the dialog.
 */
package imagedownload;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CompletedListener implements Function0<Object> {

    public CompletedListener(ImageDownloadDialog imageDownloadDialog) {
        this.dialog = imageDownloadDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.getBinding().setViewState(new ImageDownloadDialogViewState(this.dialog.getMagicItem(), ImageDownloadProgressState.Idle.INSTANCE));
        // Applies the idle state at once, before the dismiss below, instead of on a later frame.
        this.dialog.getBinding().executePendingBindings();
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public final ImageDownloadDialog dialog;
}
