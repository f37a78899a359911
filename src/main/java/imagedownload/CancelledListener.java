/*
 * Callback for a cancelled download: it dismisses the image download dialog and allows state loss,
 * so the dismiss still goes through after the dialog's state was saved.
 */
package imagedownload;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CancelledListener implements Function0<Object> {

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
