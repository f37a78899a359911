/*
 * Pushes each progress value into the dialog's binding as a Progress view state for its item and
 * applies it at once.
 */
package imagedownload;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProgressListener implements Function1<Object, Object> {

    public ProgressListener(ImageDownloadDialog imageDownloadDialog) {
        this.dialog = imageDownloadDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the Integer tick, so a null argument throws NullPointerException and a
        // non-Integer argument throws ClassCastException.
        int val = (Integer) obj;
        this.dialog.getBinding().setViewState(new ImageDownloadDialogViewState(this.dialog.getMagicItem(), new ImageDownloadProgressState.Progress(val)));
        this.dialog.getBinding().executePendingBindings();
        return Unit.INSTANCE;
    }

    public final ImageDownloadDialog dialog;
}
